/*
 * Applies a response by calling DialogUtils.read and showing its formatted code and message on the
 * fragment's activity, with true passed. No login launch or back press follows.
 */
package o;

import androidx.fragment.app.Fragment;

public final class ObservableOnErrorReturn$OnErrorReturnObserver implements ResponseHandler {
    private Fragment replay;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment fragment = this.replay;
        DialogUtils.read();
        AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(parallelFilterTry.code, parallelFilterTry.message), true);
    }

    public ObservableOnErrorReturn$OnErrorReturnObserver(Fragment observableReplay) {
        this.replay = observableReplay;
    }
}
