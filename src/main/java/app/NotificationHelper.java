package app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import sg.gov.jallelin.healthhub.R;

/**
 * The notification a sync service shows while it runs in the foreground (FilterJsonSyncService
 * calls startForeground with it from API 26). Built once per process, on the app's channel
 * "hh_channel_01", which the push and reminder notifications use too.
 */
public final class NotificationHelper {
    private static NotificationHelper instance;
    public final Notification notification;

    private NotificationHelper(Application application) {
        // Channels exist only from API 26. Creating the channel again leaves it unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("hh_channel_01", "HH", NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        this.notification = new NotificationCompat.Builder(application, "hh_channel_01")
                .setSmallIcon(R.drawable.ic_hh_push_small)
                .setContentTitle(application.getString(R.string.app_name))
                .build();
    }

    public static NotificationHelper getInstance(Application application) {
        return get(application);
    }

    public static synchronized NotificationHelper get(Application application) {
        if (instance == null) {
            instance = new NotificationHelper(application);
        }
        return instance;
    }
}
