package unnamed;

// Stands in for SnakeYAML (called by DocumentStartToken, KeyPairRange, MediaControllerCompatImpl; no job reaches them): plainest form, members its callers use.
public abstract class Token {
    public enum Type { DocumentStart }

    public enum Kind { Key }

    public Token(Mark startMark, Mark endMark) {}

    public Type getType() {
        return null;
    }

    public Kind getKind() {
        return null;
    }
}
