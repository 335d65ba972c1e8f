/*
 * Reads the API level from the string Build.VERSION.SDK, and logs and returns 0 if that string
 * does not parse.
 */
package o;

import android.os.Build;

public final class SdkVersion {
    public static int getSdkInt() {
        int version = 0;
        try {
            version = Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            LogUtils.log("Invalid version number", Build.VERSION.SDK);
        }
        return version;
    }
}
