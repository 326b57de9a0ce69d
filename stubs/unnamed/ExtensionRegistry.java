package unnamed;

// Stands in for protobuf-lite (called by AbstractParser, ConfigMessage, ItemList, ...; no job reaches them): plainest form, members its callers use.
public class ExtensionRegistry {
    public static ExtensionRegistry getEmptyRegistry() {
        return null;
    }
}
