/*
 * Runs when the device finishes booting, to relaunch the app and start its background work. The
 * session component held by ServiceRegistry must already exist, because it supplies the profile
 * settings and the context. The settings decide whether MainActivity is started. The task
 * scheduler service is started only below Android 8. On TV devices with recommendations enabled,
 * an alarm is set that repeatedly starts UpdateRecommendationsService.
 */
package com.telvovia.stbemu.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.services.TaskSchedulerService;
import com.telvovia.stbemu.services.UpdateRecommendationsService;

import unnamed.AppModuleComponentImpl;
import unnamed.ProfileSettings;
import unnamed.RecommendationsScheduler;
import unnamed.RecommendationsSchedulerImpl;
import unnamed.ServiceRegistry;
import unnamed.AppLog;
import unnamed.TvModeChecker;
import unnamed.UiModeManagerMapper;
import unnamed.Optional;

public class BootReceiver extends BroadcastReceiver {

    public ProfileSettings prefs;
    public RecommendationsScheduler recommendations;

    public BootReceiver() {
        super();
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The cast assumes the session is an AppModuleComponentImpl; both fields are refilled on
        // every broadcast, not only on boot completed.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;
        prefs = component.profileSettingsProvider.get();
        recommendations = new RecommendationsSchedulerImpl(prefs, component.contextProvider.get());
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            /* Autorun on reboot. */
            Boolean runOnReboot = prefs.getRunOnReboot();
            if (runOnReboot) {
                try {
                    Intent startActivity = new Intent(ctx, MainActivity.class);
                    // A receiver has no activity task of its own, so the activity must start in a
                    // new task; a launch failure is only logged so the rest of the boot work still
                    // runs.
                    startActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(startActivity);
                } catch (Exception e) {
                    AppLog.root.error(e);
                }
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppLog.root.warn("Task scheduler service is not supported on Android 8+", new Object[0]);
            } else {
                ctx.startService(new Intent(ctx, TaskSchedulerService.class));
            }

            // Schedule periodic recommendation updates; the UI mode check result is cached
            RecommendationsSchedulerImpl scheduler = (RecommendationsSchedulerImpl) recommendations;
            if (scheduler.settings.isRecommendationsEnabled()) {
                Context context = scheduler.context;
                // The TV check runs once per process and is kept in a static field; a missing UI
                // mode service counts as not a TV.
                if (TvModeChecker.isTv == null) {
                    TvModeChecker.isTv = (Boolean) Optional.ofNullable(context.getApplicationContext()
                            .getSystemService(Context.UI_MODE_SERVICE))
                            .map(UiModeManagerMapper.INSTANCE)
                            .map(TvModeChecker::isTvMode)
                            .orElse(Boolean.valueOf(false));
                }
                if (TvModeChecker.isTv) {
                    AlarmManager alarmManager =
                            (AlarmManager) scheduler.context.getSystemService(Context.ALARM_SERVICE);
                    Intent updateIntent = new Intent(scheduler.context, UpdateRecommendationsService.class);
                    // With ELAPSED_REALTIME_WAKEUP, 5000 ms puts the first trigger five seconds
                    // after boot, then roughly every half hour; the same intent and request code 0
                    // yield the same PendingIntent, so a later registration replaces this alarm
                    // rather than adding one.
                    alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 5000L,
                            AlarmManager.INTERVAL_HALF_HOUR,
                            PendingIntent.getService(scheduler.context, 0, updateIntent, PendingIntent.FLAG_IMMUTABLE));
                }
            }
        }
    }

}
