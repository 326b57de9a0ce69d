// Stand-in for ExoPlayer 2.10: AnalyticsCollector, its members under the short names the code calls. Called members only.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector implements MediaSourceEventListener {
    public final CopyOnWriteArraySet<AnalyticsListener> a = new CopyOnWriteArraySet<>();

    /** Resets for a new media source. */
    public void h() {
    }

    public static final class Factory {
        public AnalyticsCollector a() {
            return new AnalyticsCollector();
        }
    }
}
