package unnamed;

public class GenericProfileRegistry extends ProfileSet {
    @Override
    public void register() {
        // Registered under "generic". A later put with that key replaces this entry.
        this.entries.put("generic", new ProfileRegistry.ProfileEntry("Generic", Release216Info.class));
    }
}
