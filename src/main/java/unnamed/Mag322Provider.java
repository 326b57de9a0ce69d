package unnamed;

/** Provides the Mag322 device model. */
public final class Mag322Provider implements DeviceProvider {
    public static final Mag322Provider INSTANCE = new Mag322Provider();
}
