/*
 * Callers make a Builder with a context and a theme resource, set the public fields of params,
 * then call create(). The params are read only during create(), so a change made afterwards does
 * not reach a dialog already built, and each create() call builds a new dialog.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds an AlertDialog from plain parameters that callers set directly on {@code params}.
 */
public final class AppAlertDialog {
    private AppAlertDialog() {
    }

    public static final class Params {
        public View view;
        /**
         * Starts as true, so the dialog can be cancelled unless a caller clears this before
         * create().
         */
        public boolean cancelable = true;
    }

    public static final class Builder {
        public final Params params = new Params();
        private final Context context;
        private final int themeResId;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public final Dialog create() {
            return new AlertDialog.Builder(this.context, this.themeResId)
                    .setView(this.params.view)
                    .setCancelable(this.params.cancelable)
                    .create();
        }
    }
}
