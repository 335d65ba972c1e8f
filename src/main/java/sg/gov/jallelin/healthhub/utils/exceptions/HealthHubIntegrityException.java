/*
 * Checked exception whose message appends a root-cause field to the device maker, model, API level
 * and fixed app label.
 */
package sg.gov.jallelin.healthhub.utils.exceptions;

import android.os.Build;

public final class HealthHubIntegrityException extends Exception {
    private String rootCause;

    @Override
    public final String getMessage() {
        // Maker and model join with a hyphen, so maker Acme and model X1 give Acme-X1.
        final String deviceType = Build.MANUFACTURER + '-' + Build.MODEL;

        return "DEVICE_TYPE:" + deviceType + ", API: " + Build.VERSION.SDK_INT + ", HH_APP_VERSION: "
                + "4.0.0-production(101)" + ", ROOT_CAUSE:"
                + this.rootCause;
    }
}
