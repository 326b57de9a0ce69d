package unnamed;

// Stands in for ExoPlayer's MediaClock under a renamed name (its callers are orphans): the members called.
public interface PlaybackClock {
    ScaleSpec getPlaybackParameters();

    ScaleSpec setPlaybackParameters(ScaleSpec playbackParameters);

    long getPositionUs();
}
