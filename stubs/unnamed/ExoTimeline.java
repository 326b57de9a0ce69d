// Stand-in for ExoPlayer 2.10: Timeline, its members under the short names the code calls. Called members only.
package unnamed;

import com.google.android.exoplayer2.C;

public abstract class ExoTimeline {
    public abstract int a();

    public abstract int b();

    public abstract Period a(int periodIndex, Period period);

    public abstract Window a(int windowIndex, Window window);

    public static final class Period {
        public long c;
    }

    public static final class Window {
        public Object a;
        public boolean b;
        public long durationUs;

        public long a() {
            return C.usToMs(durationUs);
        }
    }
}
