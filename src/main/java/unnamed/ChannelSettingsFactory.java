package unnamed;

/** Makes the per-channel settings of a portal for a channel that has none yet. */
public interface ChannelSettingsFactory {
    ChannelSettings create(PortalSettings portal, int playlistType, int number);
}
