package unnamed;

/** Holds the application's component; App.initServices sets it. */
public final class ComponentHolder {
    public static AppComponent component;
}
