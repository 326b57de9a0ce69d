// Stands in for the ad SDK's (AppBrain) dialog callback: plainest form (its callers only pass it on).
package unnamed;

public interface DialogCallback {}
