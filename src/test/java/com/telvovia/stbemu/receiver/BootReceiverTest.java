/*
 * Sends BOOT_COMPLETED to the application and checks what the boot receiver starts. Each test sets
 * the run_on_reboot flag on the profile settings and the UiModeManager mode type, broadcasts the
 * intent, drains the main looper and inspects the started activities, services and alarms recorded
 * by Robolectric's shadows. The TV case must start MainActivity and a half-hourly alarm for
 * UpdateRecommendationsService without starting a service directly, and the case that is neither
 * set nor on a TV must start nothing.
 */
package com.telvovia.stbemu.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.services.UpdateRecommendationsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppSettings;
import unnamed.ServiceRegistry;
import unnamed.TvModeChecker;

/** J29: BOOT_COMPLETED starts the main screen when set and, on a TV, schedules the recommendations. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clears TvModeChecker.isTv before each test so a value left by another test does not
        // decide whether the device counts as a TV.
        TvModeChecker.isTv = null;
    }

    private void boot() {
        // The broadcast is delivered through the main looper, so idling it runs the receiver
        // before any assertion.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootOnTvStartsMainScreenAndSchedulesRecommendations() {
        ((AppSettings) ServiceRegistry.session.getProfileSettings()).run_on_reboot = true;
        // The television mode type makes the device count as a TV for this test.
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);

        boot();

        // The receiver started the main screen because run_on_reboot is true.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Android 8+ (this SDK): the scheduler is left to the main screen
        assertNull(shadowOf(app).getNextStartedService());
        // The scheduled alarm repeats every half hour, and its PendingIntent targets
        // UpdateRecommendationsService.
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_HALF_HOUR, alarm.interval);
        assertEquals(UpdateRecommendationsService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootWithoutRunOnRebootOffTvDoesNothing() {
        ((AppSettings) ServiceRegistry.session.getProfileSettings()).run_on_reboot = false;
        // With run_on_reboot false and the normal mode type, neither the main screen nor the alarm
        // may appear.
        shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_NORMAL);

        boot();

        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
