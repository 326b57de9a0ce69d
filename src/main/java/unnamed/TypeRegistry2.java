package unnamed;

public class TypeRegistry2 extends ModelRegistry {
    
    @Override
    public void registerTypes() {
        // Registers one model under the key "generic".
        models.put("generic", new ModelDescriptors.ProfileEntry("Generic", GenericModel.class));
    }
}
