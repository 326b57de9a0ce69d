package unnamed;

/** Provides the Mag255W2 device model. */
public final class Mag255W2Provider implements DeviceProvider {
    public static final Mag255W2Provider INSTANCE = new Mag255W2Provider();
}
