package unnamed;

/** Provides the Mag352 device model. */
public final class Mag352Provider implements DeviceProvider {
    public static final Mag352Provider INSTANCE = new Mag352Provider();
}
