/*
 * Broadcast receiver that marks its ChargingMonitor as charging on every broadcast it gets,
 * whatever the action or extras.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PowerConnectedReceiver extends BroadcastReceiver {

    public final ChargingMonitor target;

    public PowerConnectedReceiver(ChargingMonitor target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ChargingMonitor.setCharging(this.target, true);
    }
}
