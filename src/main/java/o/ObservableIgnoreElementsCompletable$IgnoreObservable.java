package o;

import android.app.Activity;
import android.content.Intent;

public final class ObservableIgnoreElementsCompletable$IgnoreObservable implements ResponseHandler {
    private ObservableLift lift;

    public ObservableIgnoreElementsCompletable$IgnoreObservable(ObservableLift lift) {
        this.lift = lift;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        Activity activity = this.lift;
        SingleDelayWithSingle$OtherObserver response = (SingleDelayWithSingle$OtherObserver) result;
        AppUtils.hideProgress();
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        deleteContents.setState(activity, true);
        // -1 is Activity.RESULT_OK. The notice and state are set before the screen opens under
        // request code 1001, and its result comes back under that code.
        activity.setResult(-1);
        activity.startActivityForResult(new Intent(activity, encodedFragment.class), 1001);
    }
}
