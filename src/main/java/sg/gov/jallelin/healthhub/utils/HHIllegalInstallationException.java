/*
 * Checked exception holding an installer package name; getMessage builds its text on each call
 * from device maker, model, API level, a fixed app label and that name.
 */
package sg.gov.jallelin.healthhub.utils;

import android.os.Build;

public final class HHIllegalInstallationException extends Exception {
    /**
     * Defaults to "-" so the wrapping constructor still yields a readable message.
     */
    private String installerPackageName = "-";

    /**
     * The wrapped exception becomes the cause, though getMessage does not include it.
     */
    public HHIllegalInstallationException(final Exception ex) {
        super(ex);
    }

    public HHIllegalInstallationException(final String installerPackageName) {
        super();
        this.installerPackageName = installerPackageName;
    }

    @Override
    public final String getMessage() {
        final String deviceType = Build.MANUFACTURER + '-' + Build.MODEL;
        return "DEVICE_TYPE: " + deviceType + ", API: " + Build.VERSION.SDK_INT + ", HH_APP_VERSION: "
                + "4.0.0-production(101)" + ", INSTALLER_PACKAGE_NAME: "
                + this.installerPackageName;
    }
}
