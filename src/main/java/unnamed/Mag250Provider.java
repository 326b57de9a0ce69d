package unnamed;

/** Provides the Mag250 device model. */
public final class Mag250Provider implements DeviceProvider {
    public static final Mag250Provider INSTANCE = new Mag250Provider();
}
