package unnamed;

/** The registry of a model family that lists no model of its own. */
public class Mag255W2ProfileRegistry extends ProfileRegistry {
    @Override
    public void registerProfiles() {
    }
}
