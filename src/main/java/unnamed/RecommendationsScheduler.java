package unnamed;

/**
 * Schedules the periodic update of the Android TV recommendations.
 */
public interface RecommendationsScheduler {
}
