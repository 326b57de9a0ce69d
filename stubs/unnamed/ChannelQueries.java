package unnamed;

// Stands in for a library that its callers do not name (called by ChannelParser; no job reaches them): plainest form, members its callers use.
public final class ChannelQueries {
    public static class QueryException extends Exception {}

    public static java.util.List<ChannelInfo> query(String portalUrl, boolean secondStage, boolean enableLog) throws QueryException {
        return null;
    }

    public static ChannelInfo queryDefault() throws QueryException {
        return null;
    }
}
