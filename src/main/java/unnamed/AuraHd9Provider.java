package unnamed;

/** Provides the AuraHd9 device model. */
public final class AuraHd9Provider implements DeviceProvider {
    public static final AuraHd9Provider INSTANCE = new AuraHd9Provider();
}
