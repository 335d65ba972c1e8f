/*
 * Kotlin no-argument callback that closes the given activity with result code -1, which is
 * Activity.RESULT_OK, and returns VoidResult.INSTANCE as its value.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.app.Activity;
import o.VoidResult;

public final class FinishHandler
               implements kotlin.jvm.functions.Function0
    {
        @Override
        public Object invoke() {
            Activity formActivity = activity;
            formActivity.setResult(-1);
            formActivity.finish();
            return VoidResult.INSTANCE;
        }

        private Activity activity;

        public FinishHandler(Activity formActivity)
        {
            activity = formActivity;
        }
    }
