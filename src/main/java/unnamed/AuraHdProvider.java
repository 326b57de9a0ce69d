package unnamed;

/** Provides the AuraHd device model. */
public final class AuraHdProvider implements DeviceProvider {
    public static final AuraHdProvider INSTANCE = new AuraHdProvider();
}
