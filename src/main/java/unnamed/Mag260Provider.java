package unnamed;

/** Provides the Mag260 device model. */
public final class Mag260Provider implements DeviceProvider {
    public static final Mag260Provider INSTANCE = new Mag260Provider();
}
