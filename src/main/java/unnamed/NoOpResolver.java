/*
 * Ignores the given media source and returns null on every call.
 */
package unnamed;

public final class NoOpResolver {
  public static Object resolve(MediaSource mediaSource) {
    return null;
  }
}
