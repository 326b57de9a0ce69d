package unnamed;

// Stands in for a renamed library internal (no job reaches its callers): plainest form, members its callers use.
public class PowerDisconnectedReceiver extends android.content.BroadcastReceiver {
    public PowerDisconnectedReceiver(ChargingMonitor monitor) {}

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
