/*
 * Handles a failed result for a fragment by hiding the progress indicator and then showing a
 * dialog with an empty title. The dialog text is built by ErrorMessages.format from the result's
 * code and message.
 */
package o;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

public final class FragmentResultErrorDialogHandler implements ResponseHandler {
    private Fragment encoded;

    public FragmentResultErrorDialogHandler(Fragment encoded) {
        this.encoded = encoded;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        Fragment encoded = this.encoded;
        // The result's code and message form the shown text.
        ParallelFilterTry subscriber = result;
        AppUtils.hideProgress();
        // getActivity() returns null when the fragment is not attached, and that value is passed
        // on to showDialog as it is.
        FragmentActivity owner = encoded.getActivity();
        ErrorMessages singleZipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(owner, "", ErrorMessages.format(subscriber.code, subscriber.message), true);
    }
}
