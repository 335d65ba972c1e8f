/*
 * Callback whose behavior depends on which constructor set a field. accept(Signal) refills a
 * ListScreen, and handle(Event) binds a ResultItem to a ResultScreen. accept(Object) checks owner,
 * resultScreen, vitalsScreen and reply in that order, then falls back to the OverviewFragment
 * path. Each branch passes the value, with three handlers for that host, to
 * ResponseHandler.INSTANCE or ApiClient.instance. Each constructor sets exactly one host.
 */
package o;

import android.text.TextUtils;

public final class ResultConsumer implements SignalConsumer, io.reactivex.functions.Consumer, EventHandler {
    private ListScreen screen;

    @Override
    public final void accept(Signal signal) {
        ListScreen listScreen = screen;
        ListSignal listSignal = (ListSignal) signal;
        Utils.dismissLoading();
        listScreen.items.clear();
        listScreen.items.addAll(listSignal.items);
        // A null entry goes at position 0 after the copy, so the list is always one longer than
        // the signal: 3 items give 4 entries, with null first.
        listScreen.items.add(0, null);
        // 0 is View.VISIBLE and 8 is View.GONE. The empty view shows only when the signal had no
        // items, even though the list still holds the null entry.
        if (listSignal.items.size() == 0) {
            listScreen.emptyView.setVisibility(0);
        } else {
            listScreen.emptyView.setVisibility(8);
        }
        listScreen.adapter.notifyDataSetChanged();
    }

    public ResultConsumer(ListScreen listScreen) {
        screen = listScreen;
    }

    private OverviewFragment fragment;
    private String key;

    public ResultConsumer(OverviewFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        // The first non-null host wins, so the order of these checks decides the branch.
        if (this.owner != null) {
            RequestOwner owner = this.owner;
            String key = this.key;
            ResponseHandler.INSTANCE.handle((ApiResult) value, new TriggerSuccessHandler(owner), new TriggerErrorHandler(owner), new TriggerCompletionHandler(owner, key));
            return;
        }
        if (this.resultScreen != null) {
            ResultScreen screen = this.resultScreen;
            ResponseHandler.INSTANCE.handle((ResultState)value,
                new ResultSuccessHandler(screen), new ResultErrorHandler(screen), new ResultLoadingHandler(screen));
            return;
        }
        if (this.vitalsScreen != null) {
            VitalsScreen screen = this.vitalsScreen;
            ApiError error = (ApiError) value;
            ApiClient.instance.handle(error,
                    new VitalsSuccessListener(screen), new VitalsFailureListener(screen), new VitalsParser(screen, error));
            return;
        }
        if (this.reply != null) {
            ResultHost host = this.reply;
            LoadResult loadResult = (LoadResult) value;
            // If the host is inactive, the result is dropped with no handler called.
            if (host.isActive()) {
                ResponseHandler.INSTANCE.handle(loadResult, new SuccessAction(host), new FailureAction(host), new LoadingAction(host));
            }
            return;
        }
        OverviewFragment fragment = this.fragment;
        String key = this.key;
        StatusResponse response = (StatusResponse) value;
        // The count rises before handling, so it includes every response, whichever handler
        // ResponseHandler then picks.
        fragment.responseCount++;
        ResponseHandler.INSTANCE.handle(response, new StatusResultCallback(fragment, key), new IntentNavigationCallback(fragment), new SuccessCallback(fragment, key));
    }

    private RequestOwner owner;

    public ResultConsumer(RequestOwner owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    private ResultScreen resultScreen;

    public ResultConsumer(ResultScreen screen)
    {
        this.resultScreen = screen;
    }

    @Override
    public final void handle(Event event) {
        ResultScreen resultScreen = this.resultScreen;
        ResultItem item = ((SuccessEvent) event).result;
        resultScreen.clear();
        resultScreen.bind(item);
        // Details show when the value is non-empty, or for an enabled PML item even when its value
        // is empty.
        if (!TextUtils.isEmpty(item.value) || (item.type.equalsIgnoreCase("PML") && item.enabled)) {
            resultScreen.showDetails(item);
        }
    }

    private VitalsScreen vitalsScreen;

    public ResultConsumer(VitalsScreen screen) {

        this.vitalsScreen = screen;
    }

    private ResultHost reply;

    public ResultConsumer(ResultHost host) {
        this.reply = host;
    }
}
