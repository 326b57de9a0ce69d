package unnamed;

// Stands in for the ad SDK (AppBrain) (called by WidthCollapseAnimation; no job reaches them): plainest form, members its callers use.
public interface WidthAnimator {}
