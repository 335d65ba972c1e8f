/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open
 * HHSplashActivity. onMessageReceived reads the data payload (badge, title, message and a JSON
 * additionalInfo) to pick a notification type and popup. sendNotification then creates the channel
 * on Android 8.0+, puts matching extras into the launch intent, and posts under an id kept in
 * "UserInfo" preferences that grows after each post. A data message with a "message" key is shown
 * from its data alone; otherwise a notification payload is shown only while the app is in the
 * foreground.
 */
package sg.gov.jallelin.healthhub.pushnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import common.AdditionalInfo;
import common.AppUtils;

import o.PrefsHelper;

import sg.gov.jallelin.healthhub.HHSplashActivity;
import sg.gov.jallelin.healthhub.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Cached only for channel creation; sendNotification fetches a separate local manager for
     * posting.
     */
    private NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // These three stay null unless a broadcast additionalInfo sets them, and sendNotification
        // treats null type and popup as "no extras".
        AdditionalInfo additionalInfo = null;
        String url = null;
        String tag = null;

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        String appName = getString(R.string.app_name);
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            if (remoteMessage.getData().containsKey("badge")) {
                // The badge string is parsed as an int and applied through AppUtils.updateBadge
                // before any notification work, even when no message follows.
                AppUtils.updateBadge(this, Integer.parseInt(remoteMessage.getData().get("badge")));
            }
            // A data "title" replaces the app-name default used as the notification title.
            if (remoteMessage.getData().containsKey("title")) {
                appName = remoteMessage.getData().get("title");
            }
            // Data messages count as targeted unless additionalInfo has type "broadcast". For
            // example, type "broadcast" with popupType "url" and an http or https url gives
            // broadcast, url and that address. The same message with a url lacking either scheme
            // becomes a "message" popup with no url.
            String str = "targeted";
            if (remoteMessage.getData().containsKey("additionalInfo")) {
                additionalInfo = new Gson().fromJson(remoteMessage.getData().get("additionalInfo"), AdditionalInfo.class);
                tag = additionalInfo.type;
                if (tag != null && tag.equals("broadcast")) {
                    str = "broadcast";
                    tag = additionalInfo.popupType;
                    // A url popup without a web address falls back to a message popup
                    if (tag != null && tag.equals("url")) {
                        if (URLUtil.isNetworkUrl(additionalInfo.url)) {
                            url = additionalInfo.url;
                        } else {
                            tag = "message";
                        }
                    }
                } else {
                    // For targeted messages the popup tag is dropped, so the launch intent only
                    // gets the notification-list extra.
                    tag = null;
                }
            } else {
                tag = null;
            }
            // Without a "message" key nothing is posted from the data payload. The return after
            // posting skips the notification-payload branch, so one message never yields two
            // notifications.
            if (remoteMessage.getData().containsKey("message")) {
                String str1 = remoteMessage.getData().get("message");
                sendNotification(appName, str1, str, tag, url);
                return;
            }
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            // The foreground check applies only here, and the null type and popup mean the intent
            // carries no extras. In the background, Firebase shows notification payloads in the
            // system tray itself.
            if (AppUtils.isAppInForeground(this)) {
                sendNotification(getString(R.string.app_name), remoteMessage.getNotification().getBody(), null, null, null);
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String messageTitle, String messageBody, String notificationType, String showPopupType, String url) {
        // Any exception while building or posting is dropped after AppUtils.handleException runs,
        // so only this one notification is lost.
        try {
            int notificationId;
            // Notification channels exist from Android 8.0 (API 26). Creating a channel with an
            // existing id on each message does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "hh_channel_01";
                String CHANNEL_NAME = "HH";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                }
                notificationManager.createNotificationChannel(mChannel);
            }

            Intent intent = new Intent(this, HHSplashActivity.class);
            // Messages without a type or popup type open the app without extras
            switch (notificationType == null ? "" : notificationType) {
                case "targeted":
                    intent.putExtra("GoToNotificationList", true);
                    break;
                case "broadcast":
                    switch (showPopupType == null ? "" : showPopupType) {
                        case "message":
                            intent.putExtra("ShowPopupTitle", messageTitle);
                            intent.putExtra("ShowPopupMessage", messageBody);
                            break;
                        case "url":
                            intent.putExtra("LaunchUrl", url);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // A unique action per call makes each intent differ under Intent.filterEquals, so with
            // request code 0 each PendingIntent is new rather than an earlier one carrying stale
            // extras.
            intent.setAction(String.valueOf(System.currentTimeMillis()));
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so the first tap uses it
            // up.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT);
            Bitmap getLargeIcon = AppUtils.getLargeIcon(getApplicationContext());
            getApplicationContext();
            // The channel id must match the one created above; versions before 8.0 ignore it.
            // Auto-cancel removes the notification on tap, and the big-text style shows the full
            // body when expanded.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this).setChannelId("hh_channel_01")
                    .setLargeIcon(getLargeIcon)
                    .setSmallIcon(R.drawable.ic_hh_push_small)
                    .setColor(-16732300)
                    .setContentTitle(messageTitle)
                    .setContentText((CharSequence) messageBody)
                    .setTicker(messageBody)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setPriority(2)
                    .setContentIntent(pendingIntent);

            // This local manager shadows the field and is fetched on every version, so posting
            // works below Android 8.0 where the field is never set.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (PrefsHelper.instance == null) {
                PrefsHelper.instance = new PrefsHelper(this, "UserInfo");
            }
            PrefsHelper object = PrefsHelper.instance;
            // Ids start at 1 and rise by one per post, so each notification takes a new slot
            // instead of replacing the last one. For example, a stored 5 posts as id 5 and saves
            // 6.
            notificationId = object.prefs.getInt("NotificationId", 1);
            notificationManager.notify(notificationId, mBuilder.build());
            object.editor.putInt("NotificationId", ++notificationId);
            object.editor.commit();
        } catch (Exception e) {
            e.getMessage();
            AppUtils.handleException();
        }
    }
}
