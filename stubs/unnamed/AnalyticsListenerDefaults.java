// Stand-in for ExoPlayer 2.10: AnalyticsListener's default methods, its members under the short names the code calls. Called members only.
package unnamed;

public final class AnalyticsListenerDefaults {
    public static void a(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float volume) {
    }

    public static void a(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height) {
    }
}
