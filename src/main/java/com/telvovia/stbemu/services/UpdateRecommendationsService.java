/*
 * Posts up to three TV recommendation notifications, one per stored profile, each opening
 * MainActivity for that profile. onHandleIntent runs on the IntentService worker thread, for
 * example when the alarm set at boot fires. It reads the profiles from the record store fetched in
 * the constructor. It reuses one RecommendationBuilder, overwriting its fields for each
 * notification, and gets each tap target from createPendingIntent.
 */
package com.telvovia.stbemu.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.TaskStackBuilder;

import com.telvovia.stbemu.activities.MainActivity;

import fyahrebrands.stb.tvclubisrael.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppModuleComponentImpl;
import unnamed.DatabaseHolder;
import unnamed.Profile;
import unnamed.RecommendationBuilder;
import unnamed.RecordStore;
import unnamed.ServiceRegistry;
import unnamed.AppLog;

public class UpdateRecommendationsService extends IntentService {

    static final String TAG = "RecommendationService";

    /**
     * Caps how many notifications are posted; priorities run from this value down to 1.
     */
    private static final int MAX_PROFILES = 3;
    public DatabaseHolder profiles;

    public UpdateRecommendationsService() {
        super(TAG);
        profiles = ((AppModuleComponentImpl) ServiceRegistry.session).recordStoreProvider.get();
    }

    public final PendingIntent createPendingIntent(Profile profile) {
        Intent startMainActivityIntent = new Intent(this, MainActivity.class);
        startMainActivityIntent.putExtra("profile-id",
                profile.getId());

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        // Adds the back stack for the Intent with Parents
        taskStackBuilder.addParentStack(new ComponentName(this, MainActivity.class));
        // Adds the Intent that starts the Activity to the top of the stack
        taskStackBuilder.addNextIntent(startMainActivityIntent);

        // Extras are not part of PendingIntent matching, so the profile id also becomes the
        // action; without it, all profiles would share one PendingIntent under request code 0, and
        // FLAG_UPDATE_CURRENT would overwrite the earlier profiles' extras.
        startMainActivityIntent.setAction(Long.toString(profile.getId()));

        if (taskStackBuilder.getIntentCount() == 0) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        Intent[] intents = taskStackBuilder.getIntents();
        // The first intent starts a fresh task that replaces any existing one, with the home
        // screen behind it for Back.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(this, 0, intents,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, null);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        List<Profile> profileList = ((RecordStore) profiles).query(Profile.class);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        try {
            RecommendationBuilder recommendationBuilder = new RecommendationBuilder();
            recommendationBuilder.context = getApplicationContext();

            int count = 0;
            for (Profile profile : profileList) {
                String appName =
                        getApplicationContext().getString(R.string.application_name);
                String description = profile.getName();

                recommendationBuilder.image = profile.getScreenshot();
                recommendationBuilder.firstItem = (count == 0);
                recommendationBuilder.priority = MAX_PROFILES - count;
                recommendationBuilder.title = description;
                recommendationBuilder.smallIcon = R.drawable.ic_live_tv_black_18dp;
                recommendationBuilder.description = appName;
                recommendationBuilder.intent = createPendingIntent(profile);

                Notification notification = recommendationBuilder.build();
                try {
                    // The loop index is the notification id, so each run replaces the previous
                    // run's notifications 0 to 2 rather than adding more; a failed post is logged
                    // and the loop goes on.
                    notificationManager.notify(count, notification);
                } catch (RuntimeException e) {
                    AppLog.root.error(e);
                }
                // With five profiles, the first three in query order get priorities 3, 2 and 1,
                // then count reaches 3 and the loop stops.
                if (++count >= MAX_PROFILES) {
                    break;
                }
            }
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }
}
