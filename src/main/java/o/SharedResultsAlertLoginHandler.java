package o;

import android.content.Intent;


public final class SharedResultsAlertLoginHandler implements ResponseHandler {
    private app.BaseActivity read;

    public SharedResultsAlertLoginHandler(app.BaseActivity observableLastSingle) {
        this.read = observableLastSingle;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        app.BaseActivity observableLastSingle = this.read;
        ParallelFilterTry response = parallelFilterTry;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableLastSingle, "", ErrorMessages.format(response.code, response.message));
        AppUtils.saveBackgroundToForeground(observableLastSingle, true);
        observableLastSingle.progressView.setVisibility(8);
        // -1 is Activity.RESULT_OK. The view is hidden before the login screen starts, and request
        // code 1001 matches the other handlers that launch the login screen.
        observableLastSingle.setResult(-1);
        observableLastSingle.startActivityForResult(new Intent(observableLastSingle, SingpassLoginActivity.class), 1001);
    }
}
