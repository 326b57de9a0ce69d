package unnamed;

/** Provides the Mag245 device model. */
public final class Mag245Provider implements DeviceProvider {
    public static final Mag245Provider INSTANCE = new Mag245Provider();
}
