// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AnalyticsListener's default methods. Called members only.
package unnamed;

public final class gz {
    public static void a(hz listener, hz.a eventTime, float volume) {
    }

    public static void a(hz listener, hz.a eventTime, int width, int height) {
    }
}
