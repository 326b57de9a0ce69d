package unnamed;

/** An object that the main screen requests at start (it holds no state). */
public class StartupDependency {
}
