package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public class InterstitialRequest {
    public Object params;
    public Style style;

    public void set(Object params) {
        this.params = params;
    }

    public enum Style {
        FULLSCREEN,
        DIALOG
    }
}
