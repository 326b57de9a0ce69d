/*
 * Turns the public fields, set by the caller before build, into an ongoing, local-only
 * recommendation notification on the app's channel. build reads the fields on each call. The image
 * path is decoded from disk as the large icon; a null path or an undecodable file leaves the icon
 * out.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.telvovia.stbemu.App;

/**
 * Builds one Android TV recommendation notification from the fields set by the caller.
 */
public class RecommendationBuilder {
    public Context context;
    public String image;
    public boolean firstItem;
    public int priority;
    public String title;
    public int smallIcon;
    public String description;
    public PendingIntent intent;

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, App.NOTIFICATION_CHANNEL)
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(priority)
                .setLocalOnly(true)
                .setOngoing(true)
                .setOnlyAlertOnce(!firstItem)
                .setCategory(Notification.CATEGORY_RECOMMENDATION)
                .setSmallIcon(smallIcon)
                .setContentIntent(intent);
        // decodeFile returns null for a missing or unreadable file, which the next check handles.
        Bitmap bitmap = image != null ? BitmapFactory.decodeFile(image) : null;
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        return builder.build();
    }
}
