package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public final class TrackFormatSelectors {
    public static int[] selectDefault(com.google.android.exoplayer2.Format[] formats, java.util.List<? extends LoadedChunk> chunks, TrackFormat[] enabled, int[] support) {
        return null;
    }
}
