/*
 * Wraps two AppOpsManager calls behind an API 23 check, so callers on older releases get fixed
 * fallbacks instead of calling methods that do not exist there.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsHelper {
    public static String permissionToOp(String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            return AppOpsManager.permissionToOp(permission);
        }
        // On releases before API 23 no op name is available, and null is returned.
        return null;
    }

    public static int noteProxyOpNoThrow(Context context, String op, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxiedPackageName);
        }
        // Before API 23 the op is reported as ignored
        return 1;
    }
}
