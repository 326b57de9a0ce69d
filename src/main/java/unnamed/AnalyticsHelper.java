package unnamed;

/** The app's analytics tracker (AnalyticsTracker). */
public interface AnalyticsHelper {
    void initialize();
}
