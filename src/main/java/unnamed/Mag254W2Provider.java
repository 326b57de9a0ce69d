package unnamed;

/** Provides the Mag254W2 device model. */
public final class Mag254W2Provider implements DeviceProvider {
    public static final Mag254W2Provider INSTANCE = new Mag254W2Provider();
}
