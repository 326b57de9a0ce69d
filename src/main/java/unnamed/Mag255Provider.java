package unnamed;

/** Provides the Mag255 device model. */
public final class Mag255Provider implements DeviceProvider {
    public static final Mag255Provider INSTANCE = new Mag255Provider();
}
