package unnamed;

/** An empty registry object (what GenericFormatRegistryProvider hands out). */
public class GenericFormatRegistry {
}
