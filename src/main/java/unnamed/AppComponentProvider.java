package unnamed;

/** An application that holds the app component (ComponentHolder.component). */
public interface AppComponentProvider {
}
