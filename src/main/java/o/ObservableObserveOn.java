package o;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

public final class ObservableObserveOn implements ResponseHandler {
    private ObservableReplay replay;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        Fragment fragment = this.replay;
        ParallelFilterTry response = (ParallelJoin) parallelFilterTry;
        AppUtils.hideProgress();
        // Creates the shared SessionStore on first use, so the token lookup below never hits null.
        if (SessionStore.write == null) {
            SessionStore.write = new SessionStore();
        }
        String str = SessionStore.write.read.get("ACCESS_TOKEN");
        // A missing token counts as empty. Then no message is shown, but the flag, the result and
        // the launch still happen.
        if (!TextUtils.isEmpty(str == null ? "" : str)) {
            AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        }
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        fragment.getActivity().setResult(-1);
        // Request code 1100 here, not 1001.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), NextActivity.class), 1100);
    }

    public ObservableObserveOn(ObservableReplay observableReplay) {
        this.replay = observableReplay;
    }
}
