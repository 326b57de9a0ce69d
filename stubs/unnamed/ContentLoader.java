package unnamed;

// Stands in for a library that its callers do not name (called by ContentHolderCallback; no job reaches them): plainest form, members its callers use.
public final class ContentLoader {
    public interface Callback {
        void setContentView(android.view.View view);
    }
}
