package unnamed;

public class FirmwareVersionRegistry extends ModelRegistry {

    @Override
    public void registerVersions() {
        entries.put("generic", new ProfileRegistry.ProfileEntry("Generic", GenericInfo.class));
        // The key carries the model prefix, while the display name is the version alone.
        entries.put("mag-322-2.20.07r2-pub-324", new ProfileRegistry.ProfileEntry("2.20.07r2-pub-324", Release220Info.class));
    }
}
