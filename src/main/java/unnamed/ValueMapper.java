package unnamed;

/**
 * A function from one object to another, for OptionalValue.map and the streams.
 */
public interface ValueMapper extends Function<Object, Object> {
}
