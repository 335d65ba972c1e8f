/*
 * Checked exception with only the default constructor, whose message is rebuilt on each call from
 * device maker, model, API level and a fixed label.
 */
package sg.gov.jallelin.healthhub.utils.exceptions;

import android.os.Build;

public class HealthHubException extends Exception {

    @Override
    public String getMessage() {

        final String deviceType = Build.MANUFACTURER + '-' + Build.MODEL;

        return "DEVICE_TYPE:" + deviceType + ", API: " + Build.VERSION.SDK_INT + ", HH_APP_VERSION: " + "4.0.0-production(101)";
    }
}
