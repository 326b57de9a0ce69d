// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AnalyticsCollector (fz.a its Factory). Called members only.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class fz implements MD {
    public final CopyOnWriteArraySet<hz> a = new CopyOnWriteArraySet<>();

    /** Resets for a new media source. */
    public void h() {
    }

    public static final class a {
        public fz a() {
            return new fz();
        }
    }
}
