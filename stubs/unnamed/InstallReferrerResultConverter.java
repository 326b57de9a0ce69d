package unnamed;

// Stands in for the ad SDK (AppBrain) (called by InstallReferrerResult; no job reaches them): plainest form, members its callers use.
public class InstallReferrerResultConverter implements ProtoUtil.ProtoMarker {}
