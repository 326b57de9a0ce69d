package unnamed;

/** Provides the Mag254W1 device model. */
public final class Mag254W1Provider implements DeviceProvider {
    public static final Mag254W1Provider INSTANCE = new Mag254W1Provider();
}
