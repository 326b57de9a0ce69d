package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public class Cue {
    public Cue(CharSequence text, android.text.Layout.Alignment textAlignment, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size) {}
}
