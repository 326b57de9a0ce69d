package unnamed;

/** Holds the app context (ResourceContext). */
public interface ContextHolder {
}
