package unnamed;

/** Provides the AuraHd1 device model. */
public final class AuraHd1Provider implements DeviceProvider {
    public static final AuraHd1Provider INSTANCE = new AuraHd1Provider();
}
