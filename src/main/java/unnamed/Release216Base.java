package unnamed;

/** MAG250 models listed by GenericProfileRegistry. */
public abstract class Release216Base extends Mag250Base {
    @Override
    public Class<? extends ProfileRegistry> getProfileClass() {
        return GenericProfileRegistry.class;
    }
}
