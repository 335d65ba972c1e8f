/*
 * Holds one Activity in a final field; the constructor passes the argument and the label
 * "mActivity" to a helper before storing it.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import o.MaybeFlatten$FlatMapMaybeObserver;


public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity mActivity) {
        MaybeFlatten$FlatMapMaybeObserver.read(mActivity, "mActivity");
        this.activity = mActivity;
    }
}
