/*
 * Holds a throwable, a display name and a context, and passes them to AppUtils.onTokenFailure when
 * its error callback fires.
 */
package app;

import android.content.Context;

/**
 * Reports the stored error when the failure callback fires.
 */
public final class ErrorReportTask implements o.ErrorCallback {
    private Throwable error;
    private String name;
    private Context context;

    public ErrorReportTask(Throwable e, String errorDispName, Context context) {
        this.error = e;
        this.name = errorDispName;
        this.context = context;
    }

    @Override
    public final void onError(Throwable e) {
        // Reports the stored error, not the argument e.
        AppUtils.onTokenFailure(error, name, context);
    }
}
