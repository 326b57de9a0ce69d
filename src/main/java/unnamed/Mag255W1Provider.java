package unnamed;

/** Provides the Mag255W1 device model. */
public final class Mag255W1Provider implements DeviceProvider {
    public static final Mag255W1Provider INSTANCE = new Mag255W1Provider();
}
