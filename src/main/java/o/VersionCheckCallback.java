/*
 * Receives the outcome of an integrity check. When the two values differ, it logs a RootException
 * with the device, API level and app version, sets the shared rooted flag and hands the activity
 * to the rooted-device handler.
 */
package o;

import android.app.Activity;
import android.os.Build;

import sg.gov.jallelin.healthhub.utils.RootException;

public final class VersionCheckCallback implements IntegrityCheck.Callback {
    /**
     * A one-element array owned by the creator, so the flag set here stays visible to the code
     * that passed the array in.
     */
    private boolean[] rooted;
    private Activity activity;

    public VersionCheckCallback(boolean[] rooted, Activity activity) {
        this.rooted = rooted;
        this.activity = activity;
    }

    @Override
    public final void onResult(int ok, int returnValue) {
        // Differing values mean the device failed the integrity check
        if (ok != returnValue) {
            String str = Build.MANUFACTURER + "-" + Build.MODEL;
            StringBuilder stringBuilder = new StringBuilder("DEVICE_TYPE:");
            stringBuilder.append(str);
            stringBuilder.append(",API:");
            stringBuilder.append(Build.VERSION.SDK_INT);
            stringBuilder.append(",HH_APP_VERSION:");
            stringBuilder.append("4.0.0-production(101)");
            stringBuilder.append(" ");
            stringBuilder.append("OK: ");
            stringBuilder.append(ok);
            stringBuilder.append("retrunValue: ");
            stringBuilder.append(returnValue);
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.activity, new RootException(stringBuilder.toString()));
            this.rooted[0] = true;
            DialogUtils.handleRootedDevice(this.activity);
        }
    }
}
