package common;

import android.content.Context;

import o.DirectBootUtils;

/**
 * The flag stores' names for DirectBootUtils: isSupported is isNougatOrLater, isUserUnlocked is
 * isUnlocked.
 */
final class DirectBoot {
    private DirectBoot() {
    }

    static boolean isSupported() {
        return DirectBootUtils.isNougatOrLater();
    }

    static boolean isUserUnlocked(Context context) {
        return DirectBootUtils.isUnlocked(context);
    }
}
