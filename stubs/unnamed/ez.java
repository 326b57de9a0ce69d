// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): Timeline (ez.a Period, ez.b Window). Called members only.
package unnamed;

public abstract class ez {
    public abstract int a();

    public abstract int b();

    public abstract a a(int periodIndex, a period);

    public abstract b a(int windowIndex, b window);

    public static final class a {
        public long c;
    }

    public static final class b {
        public Object a;
        public boolean b;
        public long durationUs;

        public long a() {
            return By.b(durationUs);
        }
    }
}
