package unnamed;

// Stands in for the ad SDK (AppBrain) (called by TimestampedPrefsValue; no job reaches them): plainest form, members its callers use.
public class ValueRefreshTask implements ResultCallback {
    public ValueRefreshTask(TimestampedPrefsValue value) {}

    @Override
    public void onResult(Object result) {}
}
