/*
 * Runs the update settings screen. It binds its preferences to the "update_settings" store, fills
 * in summaries for the install days, the install time and the last and next update checks, and
 * runs a manual update check from a button. updateTimestampSummary also works out the next
 * scheduled check from the chosen weekdays and time, then saves it through the update manager's
 * store, so every summary refresh writes that value again. onResume and onPause add and remove the
 * change listener, so edits to days, time or auto-update refresh the summaries only while the
 * fragment is resumed. Both dependencies must be taken from the session component before any
 * summary method runs, because each of those methods reads settings or updateChecker.
 */
package com.telvovia.stbemu.prefs.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.telvovia.stbemu.App;
import com.telvovia.stbemu.activities.UpdatesInfoActivity;

import fyahrebrands.stb.tvclubisrael.R;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

import unnamed.AppModuleComponentImpl;
import unnamed.AppSettings;
import unnamed.AppConfig;
import unnamed.AppConfigHolder;
import unnamed.AppLog;
import unnamed.AppUtils;
import unnamed.IoScheduler;
import unnamed.MainThreadScheduler;
import unnamed.Mapper;
import unnamed.OptionalValue;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;
import unnamed.ShellUtils;
import unnamed.UpdateManager;

/**
 * Updates preferences fragment.
 */

public class UpdateSettingsFragment extends PreferenceFragment
    implements SharedPreferences.OnSharedPreferenceChangeListener {

    public UpdateManager updateChecker;
    public AppConfig settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ServiceRegistry.session is cast to the concrete component, and both fields are set here,
        // before super.onCreate, so they are ready for the summary calls further down.
        AppModuleComponentImpl component = (AppModuleComponentImpl) ServiceRegistry.session;

        updateChecker = component.updateManagerProvider.get();
        settings = (AppConfig) component.appConfigProvider.get();

        super.onCreate(savedInstanceState);
        // The store name must be set before addPreferencesFromResource, so that the inflated
        // preferences read and write "update_settings" and not the default store.
        getPreferenceManager().setSharedPreferencesName("update_settings");
        addPreferencesFromResource(R.xml.update_settings_fragment);

        // Returning true marks the click as handled after the updates info screen has been opened.
        findPreference("last_check_timestamp").setOnPreferenceClickListener(preference -> {
            startActivity(new Intent(getActivity(), UpdatesInfoActivity.class));
            return true;
        });

        // These run while the schedule entries removed below are still on the screen, so every
        // findPreference call inside them finds its preference.
        updateTimestampSummary();
        updateDaysSummary();
        updateTimeSummary();

        // The four schedule preferences leave the screen only after their summaries have been
        // filled; removing them from the screen does not delete the values stored for their keys.
        Preference useRootPref = findPreference("use_root");
        getPreferenceScreen().removePreference(useRootPref);

        Preference autoUpdateSettings = findPreference("auto_update_enabled");
        getPreferenceScreen().removePreference(autoUpdateSettings);

        Preference daysToInstall = findPreference("days_to_install");
        getPreferenceScreen().removePreference(daysToInstall);

        Preference timeToInstall = findPreference("time_to_install");
        getPreferenceScreen().removePreference(timeToInstall);

        Preference checkUpdatesBtn = findPreference("btn_check_updates");
        // The manual check shows a "..." placeholder, runs checkForUpdate on the IO scheduler and
        // delivers the outcome on the main thread. The summary then shows how many items were
        // found, or 0 when getItems() returns null.
        checkUpdatesBtn.setOnPreferenceClickListener(preference -> {
            checkUpdatesBtn.setSummary("...");
            ((UpdateManager) updateChecker).checkForUpdate()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(result -> {
                    // getString throws IllegalStateException once the fragment is no longer
                    // attached to an activity, for example if the user left before the check
                    // finished; in that case the result is only logged.
                    try {
                        checkUpdatesBtn.setSummary(
                            String.format(getString(R.string.app_update_new_updates_available_summary),
                                OptionalValue.ofNullable(result.getItems())
                                    .map((Mapper<List, Integer>) List::size)
                                    .orElse(Integer.valueOf(0)))
                        );
                        // Reads the last-check timestamp from settings again and recomputes the
                        // next check.
                        updateTimestampSummary();
                    } catch (IllegalStateException e) {
                        AppLog.root.error(e);
                    }
                }, error -> {
                    try {
                        checkUpdatesBtn.setSummary(getString(R.string.msg_error));
                        updateTimestampSummary();
                    } catch (IllegalStateException e) {
                        AppLog.root.warn("Cannot show connection error. Fragment is not attached to activity",
                            new Object[0]);
                    }
                });
            return true;
        });
    }

    @Override
    public void onPause() {
        // Unregistering before super.onPause matches registering after super.onResume, so the
        // listener is active only while the fragment is resumed.
        getPreferenceManager().getSharedPreferences()
            .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences()
            .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Days and time both change the next scheduled check, so each of them also refreshes the
        // timestamp summary. auto_update_enabled only decides whether that summary shows the next
        // check date.
        switch (key) {
            case "days_to_install":
                updateDaysSummary();
                updateTimestampSummary();
                break;
            case "time_to_install":
                updateTimeSummary();
                updateTimestampSummary();
                break;
            case "auto_update_enabled":
                updateTimestampSummary();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the stored install time string exactly as stored, in the "HH:mm" form that
     * updateTimestampSummary parses.
     */
    public final void updateTimeSummary() {
        findPreference("time_to_install")
            .setSummary(((AppConfigHolder) settings).getInstallSettings().getTime());
    }

    /**
     * Builds a readable list of the chosen weekdays. The stored days are a colon-separated list of
     * values; each value is matched against days_of_week_values, and the entry at the same index
     * in days_of_week_entries becomes its label.
     */
    public final void updateDaysSummary() {
        Preference daysOfWeek = findPreference("days_to_install");
        List<String> summary = new ArrayList<>();

        final String[] selectedDays = ((AppConfigHolder) settings).getInstallSettings()
            .getDays().split(":");

        final String[] allDays = getResources().getStringArray(R.array.days_of_week_values);
        final String[] daysSummary = getResources().getStringArray(R.array.days_of_week_entries);

        // Looping over the resource arrays on the outside keeps the labels in resource order, not
        // stored order. The break adds each label at most once even if a value repeats, and stored
        // values missing from the array are ignored.
        for (int i = 0; i < daysSummary.length; i++) {
            for (String day : selectedDays) {
                if (day.equals(allDays[i])) {
                    summary.add(daysSummary[i]);
                    break;
                }
            }
        }

        // If nothing matches, the summary becomes an empty string.
        daysOfWeek.setSummary(TextUtils.join(", ", summary));
    }

    /**
     * Computes the next scheduled check, saves it with setNextCheck, and shows the last and next
     * check in the last_check_timestamp summary; it also attaches the root-check listener while
     * "use_root" is still on the screen.
     */
    public final void updateTimestampSummary() {
        final UpdateManager updateChecker = (UpdateManager) this.updateChecker;

        final AppSettings schedule = ((AppConfigHolder) updateChecker.settings).getInstallSettings();
        final Locale defaultLocale = App.instance.getResources().getConfiguration().locale;
        // Each value is compared with Calendar.DAY_OF_WEEK, so it is expected in Calendar's
        // numbering (Sunday 1 to Saturday 7). An empty or non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        final String[] selectedDays = schedule.getDays().split(":");

        // The time is parsed in UTC so that the resulting milliseconds are the time of day with no
        // local offset. If parsing fails, checkTime keeps the current date and the error is only
        // logged.
        final SimpleDateFormat sif = new SimpleDateFormat("HH:mm");
        sif.setTimeZone(new SimpleTimeZone(0, "UTC"));
        Date checkTime = new Date();
        try {
            checkTime = sif.parse(schedule.getTime());
        } catch (ParseException e) {
            AppLog.root.error(e);
        }

        final Calendar now = Calendar.getInstance(defaultLocale);
        final int weekday = now.get(Calendar.DAY_OF_WEEK);
        // Today counts only while its check time is still to come (a parsed time is the time of day)
        final boolean todayPassed = ((now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) * 60
                + now.get(Calendar.SECOND)) * 1000L > checkTime.getTime() % (24 * 60 * 60 * 1000L);
        // Offset in days to the nearest chosen install weekday
        int min = 7;
        for (String day : selectedDays) {
            int d = Integer.parseInt(day) - weekday;
            // A negative offset, or today once passed, is moved into the next week. For example,
            // on day 4 with days "2:6", the offsets are 5 and 2, so min is 2.
            if (d < 0 || d == 0 && todayPassed) {
                d = 7 + d;
            }
            if (min > d) {
                min = d;
            }
        }

        // The next check is built on a copy of now, which is moved forward by min days and reset
        // to midnight before the time of day is added.
        Calendar calendar = (Calendar) now.clone();
        // For a Gregorian calendar, adding to DAY_OF_WEEK moves the date by whole days and rolls
        // over into the next month or year as needed.
        calendar.add(Calendar.DAY_OF_WEEK, min);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // A parsed "HH:mm" is a Date on 1 January 1970, so getTime() is the time of day in
        // milliseconds. For example, "03:30" is about 12,600,000. Of an unparsed time (the current
        // date) only the time of day is taken.
        calendar.add(Calendar.MILLISECOND, (int) (checkTime.getTime() % (24 * 60 * 60 * 1000L)));
        // A time that has already passed is pushed one week ahead, so the saved next check is not
        // in the past.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_WEEK, 7);
        }

        // The schedule object is updated and written through the manager's database, so refreshing
        // this summary also stores the next check time.
        schedule.setNextCheck(calendar.getTimeInMillis());
        ((RecordStore) updateChecker.database).save(schedule);

        final Preference updateCheckPref = findPreference("last_check_timestamp");

        Calendar settingsCalendar = Calendar.getInstance(getResources().getConfiguration().locale);
        settingsCalendar.setTimeInMillis(((AppConfigHolder) settings).getInstallSettings().getLastCheckTimestamp());
        final String prevCheckSummary = DateFormat
            .format("dd-MM-yyyy hh:mm:ss z", settingsCalendar).toString();
        // With auto update off, the next-check part of the summary is a fixed text in place of the
        // computed date, although that date is still saved above.
        final String checkSummary = ((AppConfigHolder) settings).getInstallSettings().isAutoUpdateEnabled().booleanValue()
            ? DateFormat.format("dd-MM-yyyy hh:mm:ss z", calendar).toString()
            : getString(R.string.app_update_on_next_start_text);
        updateCheckPref.setSummary(String.format(
            getString(R.string.last_update_check_time_summary), prevCheckSummary, checkSummary)
        );

        // Check for "use_root" preference
        Preference usetoot = findPreference("use_root");
        if (usetoot != null) {
            usetoot.setOnPreferenceChangeListener((preference, newValue) -> {
                boolean shouldEnableRoot;
                // Switching the option off is accepted at once; switching it on is accepted only
                // when root is detected, and returning false rejects the change.
                boolean isEnabled = ((Boolean) newValue);

                if (!isEnabled) {
                    return true;
                }
                String buildTags = Build.TAGS;

                // Root is assumed on builds signed with test keys. Otherwise it counts as root if
                // Superuser.apk is present in /system/app or if ShellUtils.commandExists reports
                // true for one of three which su commands, tried in order until one does.
                if (buildTags != null && buildTags.contains("test-keys")) {
                    shouldEnableRoot = true;
                } else {
                    boolean superuserFound = false;
                    try {
                        File file = new File("/system/app/Superuser.apk");
                        superuserFound = file.exists();
                    } catch (Exception e) {
                        AppLog.root.error(e);
                    }

                    shouldEnableRoot = superuserFound
                        || ShellUtils.commandExists("/system/xbin/which su")
                        || ShellUtils.commandExists("/system/bin/which su")
                        || ShellUtils.commandExists("which su");
                }

                // A toast tells the user the outcome either way.
                if (shouldEnableRoot) {
                    AppUtils.showToast(getActivity(), getString(R.string.root_available_message));
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.root_no_available_message));
                }

                return shouldEnableRoot;
            });
        }
    }
}
