/*
 * Handles a response for BmiFormFragment in this order: hides the progress, shows a dialog with
 * ErrorMessages.format of the response's code and message, calls saveBackgroundToForeground with
 * true, then opens the login activity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class ActivityLaunchCallback implements ResponseHandler {
    private BmiFormFragment fragment;

    @Override
    public final void apply(ParallelFilterTry paramITodoView) {
        ParallelFilterTry doOnDisposeObserver = paramITodoView;
        AppUtils.hideProgress();
        FragmentActivity onNestedPreScroll1 = fragment.getActivity();
        ErrorMessages zipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(onNestedPreScroll1, "", ErrorMessages.format(doOnDisposeObserver.code, doOnDisposeObserver.message));
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing login activity is
        // brought forward rather than a second one being stacked.
        intent.setFlags(131072);
        // The result comes back with code 1002. The height fetch (BmiHeightSummaryConsumer) uses 1001 for the same
        // form.
        fragment.startActivityForResult(intent, 1002);
    }

    public ActivityLaunchCallback(BmiFormFragment paramBmiFormFragment) {
        fragment = paramBmiFormFragment;
    }
}
