/*
 * Token marking the start of a document, spanning the given start and end marks.
 */
package unnamed;

public final class DocumentStartToken extends Token {
    public DocumentStartToken(Mark startMark, Mark endMark) {
        super(startMark, endMark);
    }

    @Override
    public Token.Type getType() {
        return Token.Type.DocumentStart;
    }
}
