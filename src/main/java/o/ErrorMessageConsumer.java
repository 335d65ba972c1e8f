package o;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;

/**
 * Logs the throwable, then shows a fixed string resource in a message dialog.
 */
public final class ErrorMessageConsumer implements Consumer {
    private Fragment fragment;

    public ErrorMessageConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Fragment contentFragment = fragment;
        // Every emitted item must be a Throwable, or the cast throws.
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(contentFragment, (Throwable) o);
        AppUtils.init();
        String s = contentFragment.getString(2131886652);
        AppUtils.updateProgress(contentFragment.getActivity(), true);
        AppUtils.showMessage(contentFragment.getActivity(), "", s, true);
    }
}
