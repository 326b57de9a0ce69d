package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Monitor battery charging state.
 */
public class ChargingMonitor {
    public final Context context;

    public static final IntentFilter BATTERY_CHANGED_FILTER = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    public static final IntentFilter POWER_CONNECTED_FILTER = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
    public static final IntentFilter POWER_DISCONNECTED_FILTER = new IntentFilter(Intent.ACTION_POWER_DISCONNECTED);

    public boolean charging;

    public final BroadcastReceiver powerConnectedReceiver;
    public final BroadcastReceiver powerDisconnectedReceiver;

    public final AtomicBoolean registered;

    /**
     * Constructs a new instance.
     *
     * @param context The context.
     */
    public ChargingMonitor(final Context context) {
        this.context = context;

        powerConnectedReceiver = new PowerConnectedReceiver(this);
        powerDisconnectedReceiver = new PowerDisconnectedReceiver(this);

        registered = new AtomicBoolean(false);
    }

    /**
     * Sets the charging flag; used by the power receivers.
     */
    public static boolean setCharging(ChargingMonitor monitor, boolean charging) {
        monitor.charging = charging;
        return charging;
    }

    /**
     * Begin monitoring for plugged in changes.
     */
    public void register() {
        // getAndSet makes repeated register calls no-ops until unregister runs, so each receiver
        // is registered at most once.
        if (registered.getAndSet(true)) {
            return;
        }

        // A null receiver makes registerReceiver return the current sticky ACTION_BATTERY_CHANGED
        // intent without registering anything, so the starting state is read once here. If no
        // intent comes back, the status is -1 and the device counts as not charging.
        final Intent batteryChanged = context.registerReceiver(null, BATTERY_CHANGED_FILTER);
        final int batteryStatus = batteryChanged != null ? batteryChanged.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
        // A full battery is counted as charging, as well as one that is actively charging.
        final boolean batteryCharging = batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_FULL;
        charging = batteryCharging;

        context.registerReceiver(powerConnectedReceiver, POWER_CONNECTED_FILTER);
        context.registerReceiver(powerDisconnectedReceiver, POWER_DISCONNECTED_FILTER);
    }

    /**
     * Query whether we are charging or not.
     *
     * @return true if the phone is plugged into a power source. False otherwise.
     */
    public boolean isCharging() {
        return charging;
    }

    /**
     * Stop monitoring for plugged in changes.
     */
    public void unregister() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered. The flag keeps an unmatched or repeated unregister from reaching those
        // calls.
        if (!registered.getAndSet(false)) {
            return;
        }

        context.unregisterReceiver(powerConnectedReceiver);
        context.unregisterReceiver(powerDisconnectedReceiver);
    }
}
