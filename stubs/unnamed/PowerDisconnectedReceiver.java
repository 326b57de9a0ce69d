package unnamed;

// Stands in for a library that its callers do not name (called by ChargingMonitor; no job reaches them): plainest form, members its callers use.
public class PowerDisconnectedReceiver extends android.content.BroadcastReceiver {
    public PowerDisconnectedReceiver(ChargingMonitor monitor) {}

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
