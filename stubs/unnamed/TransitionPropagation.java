package unnamed;

// Stands in for androidx transition's TransitionPropagation (its callers are orphans): no member is called.
public abstract class TransitionPropagation {
}
