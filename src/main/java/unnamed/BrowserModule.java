package unnamed;

/** The browser's module (BrowserComponent's first argument); it holds nothing of its own. */
public class BrowserModule {
}
