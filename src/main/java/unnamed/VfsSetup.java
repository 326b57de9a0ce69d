package unnamed;

/**
 * Prepares commons-vfs for the app: its logging goes nowhere.
 */
public final class VfsSetup {
    public static void init() {
        System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.NoOpLog");
    }
}
