/*
 * Handles errors for whichever host its constructor set. accept serves a VitalsHistoryActivity.
 * onError serves a Fragment: it passes the error to the shared write handler, hides progress, and
 * shows the common_generic_error string in a dialog.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

/**
 * The history page fetch failed: an expired session asks for login again (request 1001, which
 * reloads the page on RESULT_OK); any other failure is reported and shown in a dialog.
 */
public final class VitalsErrorConsumer implements io.reactivex.functions.Consumer<Throwable>, ErrorCallback {
    private VitalsHistoryActivity screen;

    @Override
    public final void accept(Throwable signal) {
        VitalsHistoryActivity vitalsScreen = screen;
        // The progress animation and the loading dialog are cleared before branching, so both
        // paths leave the screen idle.
        vitalsScreen.animateProgress(false);
        Utils.dismissLoading();
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(signal)) {
            vitalsScreen.startActivityForResult(new Intent(vitalsScreen, SingpassLoginActivity.class), 1001);
            return;
        }
        // The error reaches the shared write handler before the dialog appears.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(vitalsScreen, signal);
        AppUtils.showDialog(vitalsScreen, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
    }

    public VitalsErrorConsumer(VitalsHistoryActivity vitalsScreen) {
        screen = vitalsScreen;
    }

    private Fragment reply;

    @Override
    public final void onError(Throwable error) {
        Fragment fragment = this.reply;
        // Unlike accept, there is no session check here: every error is reported and shown.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write((Fragment) fragment, error);
        AppUtils.hideProgress();
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        AppUtils.showDialog(fragment.requireActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }

    public VitalsErrorConsumer(Fragment fragment) {
        this.reply = fragment;
    }
}
