package unnamed;

/** Provides the Mag200 device model. */
public final class Mag200Provider implements DeviceProvider {
    public static final Mag200Provider INSTANCE = new Mag200Provider();
}
