/*
 * Back-press handler that closes the activity it was built with; androidx calls
 * handleOnBackPressed only while the callback is enabled.
 */
package sg.gov.jallelin.healthhub.familyandfriends;

import androidx.activity.OnBackPressedCallback;

class HHAddFFActivity$1 extends OnBackPressedCallback {
    // Opaque-predicate counters; the branches they guard are never taken.
    private static int sequence = 1;
    private static int phase;

    final android.app.Activity activity;

    HHAddFFActivity$1(android.app.Activity hHAddFFActivity, boolean enabled) {
        super(enabled);
        this.activity = hHAddFFActivity;
    }

    @Override
    public void handleOnBackPressed() {
        int i = 2 % 2;
        int i1 = sequence + 37;
        phase = i1 % 128;
        int i2 = i1 % 2;
        this.activity.finish();
        int i3 = phase + 85;
        sequence = i3 % 128;
        // sequence starts odd, so sequence + 37 is even and phase stays even, which makes i3 odd;
        // from 1 the values run 38, then 123.
        if (i3 % 2 == 0) {
            int i4 = 23 / 0;
        }
    }
}
