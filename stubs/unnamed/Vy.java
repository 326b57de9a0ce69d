// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): Player (Vy.b = Player.EventListener). Called members only.
package unnamed;

public interface Vy {
    interface b {
        default void a(boolean isLoading) {}
        default void a(boolean playWhenReady, int playbackState) {}
        default void a(ez timeline, Object manifest, int reason) {}
        default void a(Fy error) {}
        default void a(Uy parameters) {}
        default void a(com.google.android.exoplayer2.source.TrackGroupArray groups, EG selections) {}
        default void a(int reason) {}
        default void b(int repeatMode) {}
        default void d() {}
        default void e(int reason) {}
    }
}
