/*
 * Token spanning a start and end mark whose kind is always Key.
 */
package unnamed;

public final class KeyPairRange extends Token {
  public KeyPairRange(Mark startMark, Mark endMark) {
    super(startMark, endMark);
  }

  @Override
  public Token.Kind getKind() {
    return Token.Kind.Key;
  }
}
