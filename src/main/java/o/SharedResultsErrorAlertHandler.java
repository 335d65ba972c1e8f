package o;


public final class SharedResultsErrorAlertHandler implements ResponseHandler {
    private app.BaseActivity write;

    public SharedResultsErrorAlertHandler(app.BaseActivity observableLastSingle) {
        this.write = observableLastSingle;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        app.BaseActivity observableLastSingle = this.write;
        ParallelFilterTry response = parallelFilterTry;
        AppUtils.hideProgress();
        // Shows the text built from the response fields and stays on the screen. Unlike
        // SharedResultsAlertLoginHandler, it sets no result and does not start
        // the login screen.
        AppUtils.showDialog(observableLastSingle, "", ErrorMessages.format(response.code, response.message), true);
        observableLastSingle.progressView.setVisibility(8);
    }
}
