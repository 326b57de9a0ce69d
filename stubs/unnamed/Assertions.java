// Stand-in for ExoPlayer 2.10: Assertions, its members under the short names the code calls. Called members only.
package unnamed;

public final class Assertions {
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
