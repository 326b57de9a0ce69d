package unnamed;

/** Builds a Serializer (gson's GsonBuilder role). */
public final class ConfigBuilder {
    public FieldExcluder excluder = new FieldExcluder();

    public Serializer create() {
        return new Serializer(excluder);
    }
}
