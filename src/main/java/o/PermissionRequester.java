/*
 * Base for permission-request handlers: subclasses supply a request code, a tag, a reset step and
 * the two result callbacks, and they share one static helper that starts the request.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public abstract class PermissionRequester {
    public abstract int getRequestCode();

    public abstract String getTag();

    public abstract void reset();

    public abstract RequestOutcome onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * The activity must be non-null even when a fragment is given, and a non-null fragment takes
     * the request instead of the activity.
     */
    protected static void requestPermissions(Activity activity, Fragment fragment, String[] permissions, int requestCode) {
        Intrinsics.checkNotNullParameter((Object) activity, "activity");
        Intrinsics.checkNotNullParameter((Object) permissions, "permissions");
        if (fragment != null) {
            app.AppUtils.requestPermissions(fragment, permissions, Integer.valueOf(requestCode));
        } else {
            app.AppUtils.requestPermissions(activity, permissions, Integer.valueOf(requestCode));
        }
    }
}
