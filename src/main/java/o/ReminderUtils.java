package o;

import android.content.Context;

/**
 * ReminderUtils is a name the first commit's callers use for members of Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class ReminderUtils {
    private ReminderUtils() {
    }

    // Names the first commit's callers use; each delegates.
    public static void reportError() {
        Dialogs.reportError();
    }

    // Names the first commit's callers use; each delegates.
    public static void scheduleReminders(Context context) {
        common.AppUtils.scheduleReminders(context);
    }
}
