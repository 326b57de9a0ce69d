package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public final class ChannelQueries {
    public static class QueryException extends Exception {}

    public static java.util.List<ChannelInfo> query(String portalUrl, boolean secondStage, boolean enableLog) throws QueryException {
        return null;
    }

    public static ChannelInfo queryDefault() throws QueryException {
        return null;
    }
}
