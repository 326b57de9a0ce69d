/*
 * Implements ChannelSource by delegating both loads to the static methods of ChannelQueries,
 * passing the URL and flags through unchanged and letting QueryException reach the caller.
 */
package unnamed;

import java.util.List;

public final class ChannelParser implements ChannelSource {

    public List<ChannelInfo> loadChannels(final String portalUrl,
                                     final boolean secondStage, final boolean enableLog)
            throws ChannelQueries.QueryException {

        return ChannelQueries.query(portalUrl, secondStage, enableLog);
    }

    public ChannelInfo loadDefaultChannels() throws ChannelQueries.QueryException {
        return ChannelQueries.queryDefault();
    }
}
