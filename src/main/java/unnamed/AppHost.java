package unnamed;

/** What a box model is attached to (AppContext). */
public interface AppHost {
}
