package unnamed;

/** The kind of an XMLHttpRequest answer, from its content type. */
public enum ResponseType {
    JSON, TEXT, EMPTY
}
