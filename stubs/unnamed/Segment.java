package unnamed;

// Stands in for ExoPlayer's RangedUri under a renamed name (its callers are orphans): the members called.
public final class Segment {
    public final String referenceUri;
    public final long start;
    public final long length;

    public Segment(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
