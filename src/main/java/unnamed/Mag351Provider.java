package unnamed;

/** Provides the Mag351 device model. */
public final class Mag351Provider implements DeviceProvider {
    public static final Mag351Provider INSTANCE = new Mag351Provider();
}
