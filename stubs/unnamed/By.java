// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): C (time units). Called members only.
package unnamed;

public final class By {
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long b(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
