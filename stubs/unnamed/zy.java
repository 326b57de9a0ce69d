// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): BasePlayer (zy.a ListenerHolder). Called members only.
package unnamed;

public abstract class zy {
    public abstract long getDuration();

    public abstract long getCurrentPosition();

    public int h() {
        long duration = getDuration();
        return duration <= 0 ? 0 : (int) Math.min(100, getCurrentPosition() * 100 / duration);
    }

    public static final class a {
        public final Vy.b a;

        public a(Vy.b listener) {
            this.a = listener;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a && ((a) o).a.equals(this.a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
