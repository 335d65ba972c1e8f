/*
 * Acts on a pending ProcessResult for an AuthFlow, but only while the flow is still resolving. A
 * result with its own resolution intent is launched for result. A user-resolvable code goes to the
 * error handler, code 18 shows a dialog, and anything else goes to the flow's error handling along
 * with the request code.
 */
package o;

import android.app.Dialog;

final class ResolveRunnable implements Runnable {
    final AuthFlow flow;
    private final ResultHolder result;

    ResolveRunnable(AuthFlow authFlow, ResultHolder resultHolder) {
        flow = authFlow;
        result = resultHolder;
    }

    @Override
    public final void run() {
        // If the flow stopped resolving before this runs, the result is dropped with no action.
        if (!flow.resolving) {
            return;
        }
        ProcessResult processResult = result.getResolution();
        if (processResult.hasResolution()) {
            // The resolution intent is launched with request code 1, while the handler route below
            // uses request code 2.
            flow.activity.startActivityForResult(IntentFactory.createIntent(flow.getContext(), processResult.getIntent(), result.getRequestCode(), false), 1);
        } else if (flow.errorHandler.isUserResolvable(processResult.getErrorCode())) {
            flow.errorHandler.handleResolution(flow.getContext(), flow.activity, processResult.getErrorCode(), 2, flow);
        } else if (processResult.getErrorCode() == 18) {
            Dialog createDialog = DialogFactory.createDialog(flow.getContext(), flow);
            flow.errorHandler.showDialog(flow.getContext().getApplicationContext(), new DialogCallback(this, createDialog));
        } else {
            // handleError receives the request code the result was created for.
            flow.handleError(processResult, result.getRequestCode());
        }
    }
}
