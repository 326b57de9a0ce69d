package unnamed;

/** Makes the settings of a channel that has none yet (the portal's profile, the channel's number and playlist type, no player) and adds them to the portal's list. */
public class NetworkModuleImpl implements NetworkModule, ChannelSettingsFactory {

    @Override
    public ChannelSettings create(PortalSettings portal, int playlistType, int number) {
        ChannelSettings settings = new ChannelSettings(null, portal.getId(), number, playlistType, null);
        // The portal's cached list gets the new row, so the next lookup finds it.
        portal.getDbChannelList().add(settings);
        return settings;
    }
}
