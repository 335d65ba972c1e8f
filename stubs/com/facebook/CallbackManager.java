/* Stand-in for the social share SDK's callback manager (the SDK is not in the build): the screen that offers the share dialog makes one and hands it its activity results; with no SDK no share result ever comes back, so none is handled. */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
