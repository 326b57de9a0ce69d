package unnamed;

/** Finds the model registries (DefaultServiceLocator). */
public interface ServiceLocator {
}
