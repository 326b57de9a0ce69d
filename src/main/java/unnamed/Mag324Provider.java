package unnamed;

/** Provides the Mag324 device model. */
public final class Mag324Provider implements DeviceProvider {
    public static final Mag324Provider INSTANCE = new Mag324Provider();
}
