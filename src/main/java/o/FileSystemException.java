/*
 * Handles the reminder alarm broadcast. It holds a wake lock kept in ReminderAlarmWakeLockHolder's
 * static slot. It rebuilds the reminder from the marshalled bytes in the "alarm" extra. It then
 * posts a high-importance notification whose tap opens the splash activity.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import sg.gov.jallelin.healthhub.HHSplashActivity;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLDummyReminder;

/**
 * Receives the reminder alarm and, when it fires, posts a reminder notification for the app.
 */
public class FileSystemException extends BroadcastReceiver {
    /**
     * Fetched anew on each broadcast before use.
     */
    private NotificationManager notificationManager;
    /**
     * Stored on each broadcast; onReceive itself uses its parameter.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            this.context = context;
            android.os.PowerManager powerManager = (android.os.PowerManager) context
                    .getSystemService(Context.POWER_SERVICE);
            // The lock is created only on the first broadcast and reused later.
            // ACQUIRE_CAUSES_WAKEUP makes acquiring it turn the screen on.
            if (ReminderAlarmWakeLockHolder.RemoteActionCompatParcelizer.IconCompatParcelizer == null) {
                ReminderAlarmWakeLockHolder.RemoteActionCompatParcelizer.IconCompatParcelizer = powerManager.newWakeLock(
                        PowerManager.FULL_WAKE_LOCK
                                | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MATH_ALARM");
            }
            // Acquired with no timeout and not released in this method; wake locks are reference
            // counted by default, so each broadcast adds one hold.
            ReminderAlarmWakeLockHolder.RemoteActionCompatParcelizer.IconCompatParcelizer.acquire();

            {
                Bundle extras = intent.getExtras();

                // Without extras, no notification is posted and the wake lock stays held.
                if (extras != null) {
                    System.out.println("ALARM11111");
                    // A missing "alarm" entry gives null, so the length read below throws; the
                    // catch at the end absorbs it and no notification is posted.
                    byte[] reminderReceived = extras.getByteArray("alarm");
                    System.out.println("ALARM22222");
                    Parcelable.Creator<HHPMLDummyReminder> CREATOR = HHPMLDummyReminder.CREATOR;
                    // The bytes go into a fresh Parcel, and the read position is rewound to 0
                    // because unmarshall leaves it at the end.
                    final Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(reminderReceived, 0, reminderReceived.length);
                    parcel.setDataPosition(0);
                    HHPMLDummyReminder reminder = CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    System.out.println("ALARM3333");
                    System.out.println("DEV===alarm alert====" + reminder.getAlertTime() + " == " + Integer.toString(reminder.getReminderType()));
                    notificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);

                    Intent broadCastIntent = new Intent(context, HHSplashActivity.class);

                    // CLEAR_TOP with SINGLE_TOP brings an existing splash activity to the top,
                    // clears the activities above it, and delivers this intent to it rather than
                    // recreating it.
                    broadCastIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    broadCastIntent.putExtra("PML_Notification", true);
                    // Request code 0 with FLAG_UPDATE_CURRENT means all reminders share one
                    // PendingIntent, whose extras are replaced by the latest ones.
                    PendingIntent pendIntent = PendingIntent.getActivity(context, 0, broadCastIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                    String title = context.getString(sg.gov.jallelin.healthhub.R.string.app_name);

                    // Reminder type 2 selects the invalid-settings text; every other type gets the
                    // plain reminder text.
                    String contentMessage = reminder.getReminderType() == 2 ?
                            "One or more of your reminder settings are no longer valid. Please launch the app to end these reminders." :
                            "You have a medication reminder.";
                    Bitmap bitmap = common.CommonFunctions.getLauncherBitmap(context);
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                            .setSmallIcon(sg.gov.jallelin.healthhub.R.drawable.ic_hh_push_small)
                            .setLargeIcon(bitmap)
                            .setColor(ContextCompat.getColor(context,
                                    sg.gov.jallelin.healthhub.R.color.reminder_notification_accent))
                            .setContentTitle(title)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(contentMessage))
                            .setContentText(contentMessage)
                            .setChannelId("hh_channel_01")
                            .setDefaults(3)
                            .setAutoCancel(true);

                    builder.setContentIntent(pendIntent);
                    // From API 26 a notification needs a channel; creating a channel whose id
                    // already exists adds no second channel, so doing this on every broadcast is
                    // harmless.
                    if (Build.VERSION.SDK_INT >= 26) {
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel notificationChannel = new NotificationChannel("hh_channel_01", "HH", importance);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                    // The id is the current time truncated to int, so alarms at different moments
                    // post separate notifications rather than replacing one another.
                    notificationManager.notify((int) System.currentTimeMillis(), builder.build());
                }//extras != null
            }
        } catch (Exception ex) {
            // String.valueOf turns a null message into "null"; the error is only logged at debug
            // level and the broadcast ends.
            android.util.Log.d("", String.valueOf(ex.getMessage()));
        }
    }
}
