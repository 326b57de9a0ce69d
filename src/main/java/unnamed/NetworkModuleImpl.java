package unnamed;

/** Makes the settings of a channel that has none yet: the portal's profile, the channel's number and playlist type, no player. */
public class NetworkModuleImpl implements NetworkModule, ChannelSettingsFactory {

    @Override
    public ChannelSettings create(PortalSettings portal, int playlistType, int number) {
        return new ChannelSettings(null, portal.getId(), number, playlistType, null);
    }
}
