/*
 * Takes the latest child growth response from an RxJava stream and decides which chart layout the
 * owning fragment shows. onSubscribe keeps the Disposable in the fragment and shows the progress
 * view. onNext only caches the response in the fragment's childGrowthResponse field. onComplete
 * reads that cached field to choose one outcome: token-expired handling, an empty state with a
 * dialog, the full chart, an empty state without a dialog, or an error dialog. onComplete acts on
 * whatever the field holds when the stream ends, and does nothing beyond hiding the progress view
 * when it is null; onError picks between two callbacks.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLatestChildGrowthResponse;

final class ChildGrowthObserver implements Observer<GetLatestChildGrowthResponse> {
    /**
     * The fragment whose fields and static helpers this observer drives; every UI change made here
     * goes through it.
     */
    final GrowthChartFragment outer;

    ChildGrowthObserver(GrowthChartFragment fragment) {
        this.outer = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        GrowthChartFragment fragment = this.outer;
        // Keeps the subscription in the fragment so it can be reached outside this observer.
        fragment.childGrowthDisposable = d;
        // 0 is View.VISIBLE and 8 is View.GONE throughout these files.
        fragment.progressView.setVisibility(0);
        GrowthChartFragment.onChildGrowthLoading(this.outer);
    }

    @Override
    public final void onNext(GetLatestChildGrowthResponse getLatestChildGrowthResponse) {
        try {
            this.outer.childGrowthResponse = getLatestChildGrowthResponse;
        } catch (Exception e) {
            GrowthChartFragment.getLogTag();
            e.getMessage();
            CommonUtils.getLogLevel();
        }
    }

    @Override
    public final void onComplete() {
        // The progress view is hidden before any branch runs, so it ends hidden even when the
        // response is null or an early return is taken.
        this.outer.progressView.setVisibility(8);
        if (this.outer.childGrowthResponse != null) {
            String status = this.outer.childGrowthResponse.getStatus();
            String message = this.outer.childGrowthResponse.getMessage();
            String code = this.outer.childGrowthResponse.getCode();
            // The token-expired code is checked before the status, so it wins whatever the status
            // says, and none of the chart sections are touched.
            if (code.equals("RED_ZONE_TOKEN_EXPIRED")) {
                GrowthChartFragment.onTokenExpired(this.outer);
                return;
            }
            // Any status other than "S" skips the whole block and falls through to the error
            // dialog built from status, message and code.
            if (status.equals("S")) {
                this.outer.showingEmptyState = Boolean.FALSE;
                if (!code.equals("S0000")) {
                    // Successful call without growth data: show the empty state and the server message
                    this.outer.showingEmptyState = Boolean.TRUE;
                    GrowthChartFragment.hidePercentiles(this.outer);
                    GrowthChartFragment.showEmptyChart(this.outer);
                    GrowthChartFragment.showGrowthMessage(this.outer);
                    GrowthChartFragment.updateTabs(this.outer);
                    this.outer.chartSection.setVisibility(0);
                    this.outer.emptySection.setVisibility(0);
                    this.outer.tabSection.setVisibility(0);
                    CommonUtils.showMessageDialog(this.outer.getHostActivity(), "", message, true);
                    GrowthChartFragment.updateSummary(this.outer);
                    return;
                } else if (GrowthChartFragment.hasGrowthRecords(this.outer)) {
                    this.outer.showingEmptyState = Boolean.FALSE;
                    this.outer.actionButton.setEnabled(true);
                    // Template values replace the fragment's growthMessage and growthRange only
                    // when present, so a missing value keeps the previous one.
                    if (this.outer.childGrowthResponse.getTemplate().getGrowthMessage() != null) {
                        this.outer.growthMessage = this.outer.childGrowthResponse.getTemplate().getGrowthMessage();
                    }
                    if (this.outer.childGrowthResponse.getTemplate().getGrowthRange() != null) {
                        this.outer.growthRange = this.outer.childGrowthResponse.getTemplate().getGrowthRange();
                    }
                    // Records are loaded before drawing and before limitTabToAge, so the calls
                    // below see this response's growthRecords.
                    GrowthChartFragment.loadGrowthRecords(this.outer);
                    GrowthChartFragment.showGrowthChart(this.outer);
                    GrowthChartFragment.updateTabs(this.outer);
                    this.outer.emptySection.setVisibility(8);
                    this.outer.chartSection.setVisibility(0);
                    this.outer.tabSection.setVisibility(0);
                    this.outer.percentileSection.setVisibility(0);
                    this.outer.legendSection.setVisibility(0);
                    this.outer.messageSection.setVisibility(8);
                    // The BMI tab gets the bounds 24 to 9999 and the HEAD tab 0 to 72, both
                    // applied to the records just loaded.
                    GrowthChartFragment.limitTabToAge(this.outer, "BMI", this.outer.growthRecords, 24, 9999);
                    GrowthChartFragment.limitTabToAge(this.outer, "HEAD", this.outer.growthRecords, 0, 72);
                    // The summary is updated before the chart refresh, which runs last in this
                    // branch.
                    GrowthChartFragment.updateSummary(this.outer);
                    GrowthChartFragment.refreshChart(this.outer);
                    return;
                } else {
                    // Code "S0000" without any growth record keeps the template data but shows
                    // the empty state. Unlike the non-"S0000" branch, no dialog appears and the
                    // chart is refreshed.
                    if (this.outer.childGrowthResponse.getTemplate().getGrowthMessage() != null) {
                        this.outer.growthMessage = this.outer.childGrowthResponse.getTemplate().getGrowthMessage();
                    }
                    if (this.outer.childGrowthResponse.getTemplate().getGrowthRange() != null) {
                        this.outer.growthRange = this.outer.childGrowthResponse.getTemplate().getGrowthRange();
                    }
                    this.outer.showingEmptyState = Boolean.TRUE;
                    this.outer.actionButton.setEnabled(true);
                    GrowthChartFragment.hidePercentiles(this.outer);
                    GrowthChartFragment.showEmptyChart(this.outer);
                    GrowthChartFragment.showGrowthMessage(this.outer);
                    GrowthChartFragment.updateTabs(this.outer);
                    this.outer.tabSection.setVisibility(0);
                    this.outer.chartSection.setVisibility(0);
                    this.outer.emptySection.setVisibility(0);
                    GrowthChartFragment.updateSummary(this.outer);
                    GrowthChartFragment.refreshChart(this.outer);
                    return;
                }
            }
            this.outer.getHostContext();
            // Non-"S" status: only a dialog is shown; the chart, empty and tab sections keep
            // whatever visibility they had.
            String errorMessage = ErrorMessageBuilder.build(status, message, code);
            CommonUtils.showMessageDialog(this.outer.getHostActivity(), "", errorMessage, true);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Both callbacks are built on every error, but only one of them runs.
        SingleUnsubscribeOn sessionExpiredCallback = new ChildGrowthCompleteAction(this);
        ErrorCallback errorCallback = new ChildGrowthErrorAction(this);
        // When this check on e returns true, the session-expired action runs and the error action
        // is skipped; otherwise e goes to the error action.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            sessionExpiredCallback.run();
            return;
        }
        errorCallback.onError(e);
    }
}
