package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InterstitialController, ResponseWrapper; no job reaches them): plainest form, members its callers use.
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
