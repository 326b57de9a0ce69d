/*
 * Creates UpdateRecommendationsService, calls onHandleIntent directly and reads the notifications
 * recorded by the shadow NotificationManager. The first test clears all profiles and adds two. It
 * expects one notification for each, with that profile's name as title, the app channel, the
 * live-TV icon and a content intent whose final intent opens MainActivity with the profile's id.
 * The second test adds five profiles without clearing the store and expects only three
 * notifications.
 */
package com.telvovia.stbemu.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.DatabaseHolder;
import unnamed.Profile;
import unnamed.ServiceRegistry;

/** J31: one recommendation per profile (at most three), each opening the main screen on its profile. */
@RunWith(RobolectricTestRunner.class)
public class UpdateRecommendationsServiceTest {

    private static Profile profile(DatabaseHolder store, String name) {
        Profile profile = new Profile();
        profile.setName(name);
        store.insert(profile);
        return profile;
    }

    private List<Notification> run() {
        // onHandleIntent is called directly on the test thread with an empty intent, so every
        // notification is posted before the list is read.
        UpdateRecommendationsService service = Robolectric.buildService(UpdateRecommendationsService.class).create().get();
        service.onHandleIntent(new Intent());
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void postsOneRecommendationPerProfileOpeningMainScreen() {
        DatabaseHolder store = ServiceRegistry.session.getRecordStore();
        // Deleting every stored profile leaves only the two created here, which makes the expected
        // count exactly 2.
        store.deleteAll(store.loadAll(Profile.class));
        Profile home = profile(store, "Home");
        Profile sport = profile(store, "Sport");

        List<Notification> notifications = run();

        assertEquals(2, notifications.size());
        Set<Long> ids = new HashSet<>();
        for (Notification notification : notifications) {
            // The content intent may hold an array of intents or a single one; both forms are
            // turned into a list, and the last intent is the one that opens the screen.
            List<Intent> intents = shadowOf(notification.contentIntent).getSavedIntents() != null
                    ? java.util.Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents())
                    : java.util.Collections.singletonList(shadowOf(notification.contentIntent).getSavedIntent());
            Intent open = intents.get(intents.size() - 1);
            assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
            // The -1 default marks a missing profile-id extra, which would then fail the final
            // contains check.
            long id = open.getLongExtra("profile-id", -1);
            ids.add(id);
            String title = notification.extras.getString(Notification.EXTRA_TITLE);
            // The id picks the expected title: Home for the home profile, otherwise Sport.
            assertEquals(id == home.getId() ? "Home" : "Sport", title);
            assertEquals(com.telvovia.stbemu.App.NOTIFICATION_CHANNEL, notification.getChannelId());
            assertEquals(fyahrebrands.stb.tvclubisrael.R.drawable.ic_live_tv_black_18dp, notification.getSmallIcon().getResId());
        }
        assertTrue(ids.contains(home.getId()) && ids.contains(sport.getId()));
    }

    @Test
    public void atMostThreeRecommendations() {
        DatabaseHolder store = ServiceRegistry.session.getRecordStore();
        // The store is not cleared here, so at least five profiles exist, yet the count is capped
        // at three.
        for (int i = 0; i < 5; i++) {
            profile(store, "P" + i);
        }
        assertEquals(3, run().size());
    }
}
