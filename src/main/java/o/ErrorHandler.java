/*
 * RxJava consumer for errors raised while a FamilyListFragment loads data. It sends each Throwable
 * either to a re-authentication action or to an error-dialog action, chosen by a static check on
 * the error.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ErrorHandler implements Consumer {
    private FamilyListFragment libController;

    @Override
    public final void accept(Object obj) {
        FamilyListFragment libController = this.libController;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn unsubscribeAction = new FragmentReauthAction(libController);
        ErrorCallback libFailedAction = new ErrorDialogAction(libController, th);
        // Both actions are built first, but only one runs. When the check accepts the error, the
        // reauth action runs and no dialog is shown.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            unsubscribeAction.run();
        } else {
            libFailedAction.onError(th);
        }
    }

    public ErrorHandler(FamilyListFragment libController) {
        this.libController = libController;
    }

    // The no-argument error note under the name some callers use.
    public static void report() {
        Dialogs.reportError();
    }
}
