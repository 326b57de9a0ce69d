package unnamed;

// Stands in for androidx transition's PathMotion (its callers are orphans): no member is called.
public abstract class PathMotion {
}
