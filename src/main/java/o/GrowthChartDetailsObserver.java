/*
 * Observes the child growth details request and updates the growth chart screen from it, keeping
 * all of its state in the fragment's fields. onSubscribe stores the disposable and shows loading,
 * and onNext only records the response in growthDetails. onComplete then reads that stored
 * response: an expired token is handed to the fragment, a success with a growth progress id draws
 * the chart, a success without one shows the empty state, and anything else shows an error dialog.
 * onError sends network failures and other failures to separate handlers.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetChildGrowthDetailsResponse;

final class GrowthChartDetailsObserver implements io.reactivex.Observer<GetChildGrowthDetailsResponse> {
    
    final GrowthChartFragment fragment;
    
    GrowthChartDetailsObserver(GrowthChartFragment growthChartFragment) {
        this.fragment = growthChartFragment;
    }
    
    @Override
    public final void onComplete() {
        // 8 is View.GONE; it runs before any branch, so every completion hides the loading view.
        this.fragment.loadingView.setVisibility(8);
        // If no response has been stored, completion only hides the loading view.
        if (this.fragment.growthDetails != null) {
            String status = this.fragment.growthDetails.getStatus();
            String message = this.fragment.growthDetails.getMessage();
            String code = this.fragment.growthDetails.getCode();
            // Token expiry is checked before status, so it wins whatever the status says.
            if (code.equals("RED_ZONE_TOKEN_EXPIRED")) {
                GrowthChartFragment.onTokenExpired(this.fragment);
                return;
            }
            // Any status other than "S" falls through to the error dialog, built from status,
            // message and code.
            if (status.equals("S")) {
                if (this.fragment.growthDetails.getDetails().getGrowthProgressId() != null) {
                    GrowthChartFragment target = this.fragment;
                    // The received response becomes the displayed one before showGrowthChart runs,
                    // so the chart is drawn from this response.
                    target.displayedResponse = target.growthDetails;
                    GrowthChartFragment.showGrowthChart(this.fragment);
                    // 0 is View.VISIBLE.
                    this.fragment.chartView.setVisibility(0);
                    GrowthChartFragment.refreshChart(this.fragment);
                    return;
                }
                // A success with no growth progress id means there is nothing to chart.
                this.fragment.emptyStateView.show();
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
    public final void onNext(GetChildGrowthDetailsResponse getChildGrowthDetailsResponse) {
        try {
            // No UI work happens here; onComplete acts on the stored value.
            this.fragment.growthDetails = getChildGrowthDetailsResponse;
        } catch(Exception ignoredException) {
            String tag = GrowthChartFragment.TAG;
            String errorMessage = ignoredException.getMessage();
            AppUtils.logError();
        }
    }
    
    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // Kept on the fragment, next to the other request state.
        this.fragment.growthDetailsDisposable = disposable;
        // Visible while the request runs; only onComplete hides it in this class.
        this.fragment.loadingView.setVisibility(0);
        GrowthChartFragment.showLoading(this.fragment);
    }
}
