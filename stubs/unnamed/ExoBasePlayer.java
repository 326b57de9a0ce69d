// Stand-in for ExoPlayer 2.10: BasePlayer, its members under the short names the code calls. Called members only.
package unnamed;

public abstract class ExoBasePlayer {
    public abstract long getDuration();

    public abstract long getCurrentPosition();

    public int h() {
        long duration = getDuration();
        return duration <= 0 ? 0 : (int) Math.min(100, getCurrentPosition() * 100 / duration);
    }

    public static final class ListenerHolder {
        public final ExoPlayer.EventListener a;

        public ListenerHolder(ExoPlayer.EventListener listener) {
            this.a = listener;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerHolder && ((ListenerHolder) o).a.equals(this.a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
