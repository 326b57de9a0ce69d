package unnamed;

/** The fourth collaborator of PlayerManager: makes channel settings (ChannelSettingsFactory). */
public interface NetworkModule {
}
