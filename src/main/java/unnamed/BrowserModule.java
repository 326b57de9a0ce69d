package unnamed;

/** The browser's module (ComponentBuilder's first argument); it holds nothing of its own. */
public class BrowserModule {
}
