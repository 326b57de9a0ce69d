package unnamed;

/** Provides the Mag275 device model. */
public final class Mag275Provider implements DeviceProvider {
    public static final Mag275Provider INSTANCE = new Mag275Provider();
}
