package unnamed;

// Stands in for an ExoPlayer internal under a renamed name (no job reaches its callers): plainest form, members its callers use.
public class DvbParser {
    public SubtitleService subtitleService;

    public DvbParser(int subtitlePageId, int ancillaryPageId) {}

    public java.util.List<Cue> decode(byte[] data, int limit) {
        return null;
    }

    public static final class SubtitleService {
        public android.util.SparseArray regions;
        public android.util.SparseArray cluts;
        public android.util.SparseArray objects;
        public android.util.SparseArray ancillaryCluts;
        public android.util.SparseArray ancillaryObjects;
        public Object displayDefinition;
        public Object pageComposition;
    }
}
