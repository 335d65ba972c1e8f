/* Stand-in for the social SDK's initializer that FacebookInitProvider calls at process start (the SDK is not in the build): there is no SDK to set up, so it does nothing. */
package app;

import android.content.Context;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initialize(Context context) {
    }
}
