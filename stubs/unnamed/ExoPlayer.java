// Stand-in for ExoPlayer 2.10: Player, its members under the short names the code calls. Called members only.
package unnamed;

public interface ExoPlayer {
    interface EventListener {
        default void a(boolean isLoading) {}
        default void a(boolean playWhenReady, int playbackState) {}
        default void a(ExoTimeline timeline, Object manifest, int reason) {}
        default void a(ExoPlaybackException error) {}
        default void a(PlaybackParameters parameters) {}
        default void a(com.google.android.exoplayer2.source.TrackGroupArray groups, TrackSelectionArray selections) {}
        default void a(int reason) {}
        default void b(int repeatMode) {}
        default void d() {}
        default void e(int reason) {}
    }
}
