package unnamed;

// Stands in for androidx transition's TransitionValuesMaps (its callers are orphans): no member is used.
public class TransitionValuesMaps {
}
