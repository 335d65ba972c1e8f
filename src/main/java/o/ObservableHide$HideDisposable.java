package o;

import android.app.Activity;

public final class ObservableHide$HideDisposable implements ResponseHandler {
    private Activity lift;

    public ObservableHide$HideDisposable(Activity lift) {
        this.lift = lift;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        Activity lift = this.lift;
        ApiResponse response = (ApiResponse) result;
        GeneralUtils.read();
        AppUtils.showDialog(lift, "", ErrorMessages.format(response.code, response.message), true);
    }
}
