/*
 * Bound service that keeps PVR tasks in a list, gives them ids and turns their state changes into
 * notifications. Clients bind through LocalBinder and call addTask, removeTask and getTasks;
 * addTask assigns the next id, subscribes to the task's state stream and then refreshes every
 * task. Notifications are kept by task id in a map, so removeTask can cancel one and move the
 * first remaining task's notification to the foreground, or leave the foreground when none is
 * left. The scheduled notification needs an activity in activityRef to build its tap target;
 * without one, no notification is posted.
 */
package com.telvovia.stbemu.pvr;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.telvovia.stbemu.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.AppLog;
import unnamed.DrawableIds;
import unnamed.IterableStream;
import unnamed.OptionalValue;
import unnamed.PvrTask;
import unnamed.StringIds;
import unnamed.CrashReporter;
import unnamed.TaskSource;

public final class MagPvrService extends Service implements TaskSource {

    /**
     * Access is guarded by locking on this list in addTask and removeTask; getTasks returns this
     * same list, not a copy.
     */
    public final List<PvrTask> tasks = new ArrayList<>();
    public final IBinder binder = new LocalBinder();

    /**
     * Ids start at 1 because addTask increments before assigning, and removal never lowers the
     * counter.
     */
    public int nextTaskId = 0;
    /**
     * Holds the last notification posted for each task id; removeTask looks here for the
     * notification it puts in the foreground.
     */
    public HashMap<Integer, Notification> notifications = new HashMap<>();

    /**
     * Held weakly so the service does not keep an activity alive; it starts out empty.
     */
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    /**
     * onBind returns this, so clients in the same process can reach the service object directly.
     */
    public class LocalBinder extends Binder {
        public MagPvrService getService() {
            return MagPvrService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        refreshTasks();
    }

    @Override
    public void onDestroy() {

    }

    public boolean addTask(PvrTask task) {
        synchronized (tasks) {
            // Assigning the id and adding the task happen under the list lock, so two concurrent
            // adds cannot receive the same id.
            task.setId(++nextTaskId);
            tasks.add(task);

            // Errors from the state stream go to CrashReporter.
            task.getState()
                .subscribe(state -> {
                    switch (state) {
                        case 1: // scheduled
                            int notificationId = task.getId();
                            String title = getString(StringIds.pvr_notification_title);
                            String message = String.format(getString(StringIds.pvr_notification_task_scheduled),
                                task.getId(), new Date(task.getScheduledAt()));

                            // Without a live activity the scheduled notification is skipped
                            // entirely, because its tap intent reopens that activity's class on
                            // top of its parent stack.
                            Activity activity = activityRef.get();

                            if (activity == null) {
                                break;
                            }

                            Class clazz = activity.getClass();

                            NotificationCompat.Builder builder = createNotificationBuilder(title, message);

                            Intent resultIntent = new Intent(MagPvrService.this, clazz);

                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(MagPvrService.this);
                            stackBuilder.addParentStack(clazz);
                            stackBuilder.addNextIntent(resultIntent);

                            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and
                            // later unless mutability is declared.
                            builder.setContentIntent(stackBuilder.getPendingIntent(0,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                            );

                            NotificationManager manager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));

                            Notification notification = builder.build();
                            manager.notify(notificationId, notification);
                            // Keeping it in the map lets removeTask reuse it later for
                            // startForeground.
                            notifications.put(notificationId, notification);
                            break;
                        case 2: // executing
                            showNotification(task.getId(), getString(StringIds.pvr_notification_title),
                                String.format(getString(StringIds.pvr_notification_task_executing),
                                    task.getId(), new Date(task.getExecuteAt())));

                            // Each event posts the executing notification again under the same id,
                            // replacing the old one.
                            task.getEvents()
                                .subscribe(event -> {
                                    showNotification(task.getId(), getString(StringIds.pvr_notification_title),
                                        getString(StringIds.pvr_notification_task_executing,
                                            task.getId(), new Date(task.getExecuteAt()))
                                    );
                                });
                            break;
                        case -1:
                        case 0:
                        case 3:
                            break;
                        default:
                            AppLog.root.warn("Incorrect task state: %d", new Object[]{state});
                            break;
                    }
                }, CrashReporter.INSTANCE);
        }

        // The refresh runs outside the list lock, under the service's own monitor through
        // refreshTasks' synchronized modifier.
        refreshTasks();

        return true;
    }

    /**
     * Calls refresh on every task in list order.
     */
    public synchronized void refreshTasks() {
        IterableStream stream = IterableStream.of(tasks);
        while (stream.iterator.hasNext()) {
            ((PvrTask) stream.iterator.next()).refresh();
        }
    }

    /**
     * setAutoCancel(false) keeps the notification on screen after it is tapped.
     */
    public final NotificationCompat.Builder createNotificationBuilder(String title, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, App.NOTIFICATION_CHANNEL);
        builder.setSmallIcon(DrawableIds.pvr_record_active);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(false);
        return builder;
    }

    public final void showNotification(int notificationId, String title, String message) {
        Notification notification = createNotificationBuilder(title, message)
            .build();

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(notificationId, notification);
        notifications.put(notificationId, notification);
    }

    @Override
    public List<PvrTask> getTasks() {
        return tasks;
    }

    /**
     * Stops the task, cancels its notification and drops it from both collections, then decides
     * what keeps the service in the foreground.
     */
    public void removeTask(PvrTask task) {
        synchronized (tasks) {
            task.stop();

            int notificationId = task.getId();

            NotificationManager manager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));

            manager.cancel(notificationId);

            notifications.remove(Integer.valueOf(notificationId));
            tasks.remove(task);

            // When tasks remain, the first task's stored notification is moved to the foreground.
            // If that task never got one, for example because no activity was available when it
            // was scheduled, the service leaves the foreground.
            if (tasks.isEmpty()) {
                stopForeground(true);
            } else {
                int firstId = tasks.get(0).getId();

                OptionalValue.ofNullable(notifications.get(Integer.valueOf(firstId)))
                    .map(notification -> {
                        startForeground(firstId, notification);
                        return true;
                    })
                    .orElseGet(() -> {
                        stopForeground(true);
                        return false;
                    });
            }
        }

        refreshTasks();
    }
}
