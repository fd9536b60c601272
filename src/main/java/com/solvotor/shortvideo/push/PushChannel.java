/*
 * Creates the local push notification channel and reports whether notifications are allowed. On
 * Android 8.0 and later a notification needs an existing channel, so init must run before a local
 * push is posted. checkNotify can run at any time and answers synchronously.
 */
package com.solvotor.shortvideo.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.belvovel.server.ctsawkwar.R;

import unnamed.ResultCallback;

/** The notification channel of the app's local pushes. */
public class PushChannel {
    public static final String CHANNEL_ID = "local_push";

    public static void init(Context context) {
        // Notification channels exist only from API 26, so older versions need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel again cannot change the importance the user chose. Skipping an
        // existing channel makes repeated init calls harmless.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /** Tells the callback whether the user lets the app show notifications. */
    public static void checkNotify(Context context, ResultCallback<Boolean, ?> callback) {
        // The answer reaches the callback at once on the calling thread, with no asynchronous
        // wait.
        callback.invoke(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }
}
