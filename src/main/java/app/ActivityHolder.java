package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;


/**
 * Holds one Activity reference, fixed at construction.
 */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity mActivity) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
    }
}
