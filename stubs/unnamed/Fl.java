// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): Assertions. Called members only.
package unnamed;

public final class Fl {
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
