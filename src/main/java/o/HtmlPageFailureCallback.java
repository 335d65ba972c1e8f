package o;

import android.content.Intent;


public final class HtmlPageFailureCallback implements ResponseHandler {
    private app.BaseActivity write;

    public HtmlPageFailureCallback(app.BaseActivity observableJust) {
        this.write = observableJust;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        app.BaseActivity observableJust = this.write;
        ParallelFilterTry parallelFilterTry2 = parallelFilterTry;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableJust, "", ErrorMessages.format(parallelFilterTry2.code, parallelFilterTry2.message));
        AppUtils.saveBackgroundToForeground(observableJust, true);
        // -1 equals Activity.RESULT_OK, so a caller that started this activity for a result sees
        // success. 1001 is the request code the login screen's result comes back under.
        observableJust.setResult(-1);
        observableJust.startActivityForResult(new Intent(observableJust, SingpassLoginActivity.class), 1001);
    }
}
