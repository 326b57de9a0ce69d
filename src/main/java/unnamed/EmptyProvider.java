package unnamed;

/** The Provider with no sources. */
public final class EmptyProvider implements Provider {
}
