/*
 * Observes the request that saves or validates growth data, following the same sequence as the
 * details observer but storing into the fragment's validationResponse. onSubscribe stores the
 * disposable in validationDisposable and shows the shared loading view. onNext only records the
 * response, and onComplete acts on it: an expired token goes to the fragment, status "S" calls
 * onValidationSuccess, and any other status shows an error dialog built from status, message and
 * code. onError splits network failures from other failures.
 */
package o;

final class GrowthChartSaveObserver implements io.reactivex.Observer<ValidationResponse> {
    
    final GrowthChartFragment fragment;
    
    GrowthChartSaveObserver(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onComplete() {
        // Hidden first, so every completion path leaves the loading view gone.
        this.fragment.loadingView.setVisibility(8);
        // Without a stored response, nothing beyond hiding the loader happens.
        if (this.fragment.validationResponse != null) {
            String status = this.fragment.validationResponse.getStatus();
            String message = this.fragment.validationResponse.getMessage();
            String code = this.fragment.validationResponse.getCode();
            // Checked ahead of status, so token expiry overrides a success status.
            if (code.equals("RED_ZONE_TOKEN_EXPIRED")) {
                GrowthChartFragment.onTokenExpired(this.fragment);
                return;
            }
            if (status.equals("S")) {
                GrowthChartFragment.onValidationSuccess(this.fragment);
                return;
            }
            this.fragment.getCurrentResponse();
            String errorMessage = ErrorMessageBuilder.build(status, message, code);
            AppUtils.showAlertDialog(this.fragment.getHostActivity(), "", errorMessage, true);
        }
    }
    
    @Override
    public final void onError(Throwable throwable) {
        ConnectionErrorCallback networkErrorHandler = new GrowthConnectionErrorAction(this.fragment);
        ErrorCallback errorHandler = new GrowthRequestErrorAction(this.fragment);
        // Network errors get their own handling, all others go to the general error handler.
        if (NetworkErrors.INSTANCE.isNetworkError(throwable)) {
            networkErrorHandler.onConnectionError();
            return;
        }
        errorHandler.onError(throwable);
    }
    
    @Override
    public final void onNext(ValidationResponse validationResponse) {
        try {
            // Stored for onComplete, which makes the success or error decision.
            this.fragment.validationResponse = validationResponse;
        } catch(Exception ignoredException) {
            String tag = GrowthChartFragment.TAG;
            String errorMessage = ignoredException.getMessage();
            AppUtils.logError();
        }
    }
    
    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.fragment.validationDisposable = disposable;
        // Uses the same loadingView as the details request, shown with 0 (View.VISIBLE).
        this.fragment.loadingView.setVisibility(0);
        GrowthChartFragment.showLoading(this.fragment);
    }
}
