// Stands in for the ad SDK's (AppBrain) conversion tracking interface.
package unnamed;

public interface ConversionTracker {
}
