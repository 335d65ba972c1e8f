/*
 * Success handler for the shared-results list. It stores the response's result on the activity and
 * appends its array to the activity's list. If the list is still empty, it shows the empty-state
 * view and the response message. It then refreshes the adapter and hides the progress view.
 */
package o;

import java.util.ArrayList;

import app.ResultListResponse;

public final class SharedResultsListPageHandler implements ResponseHandler {
    private SharedResultsListActivity RemoteActionCompatParcelizer;

    public SharedResultsListPageHandler(SharedResultsListActivity observableLastSingle) {
        this.RemoteActionCompatParcelizer = observableLastSingle;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        SharedResultsListActivity observableLastSingle = this.RemoteActionCompatParcelizer;
        // A result that is not a ResultListResponse throws ClassCastException here.
        ResultListResponse response = (ResultListResponse) parallelFilterTry;
        AppUtils.hideProgress();
        observableLastSingle.MediaBrowserCompat$ItemReceiver = response.result;
        ArrayList resultArry = observableLastSingle.MediaBrowserCompat$ItemReceiver.getResultArry();
        if (resultArry != null) {
            // Items are added to what the list already holds, so repeated calls accumulate
            // entries.
            observableLastSingle.MediaDescriptionCompat.addAll(resultArry);
        }
        // The view is shown along with an alert at size 0. For example, one earlier item plus
        // a null array gives size 1 and does not trigger the alert.
        if (observableLastSingle.MediaDescriptionCompat.size() == 0) {
            observableLastSingle.MediaSessionCompat$ResultReceiverWrapper.setVisibility(0);
            AppUtils.showDialog(observableLastSingle, "", response.message, true);
        }
        observableLastSingle.MediaSessionCompat$QueueItem.notifyDataSetChanged();
        observableLastSingle.progressView.setVisibility(8);
    }
}
