/*
 * Receives the growth chart related-content response for the fragment. onSubscribe stores the
 * Disposable in the fragment, and onNext caches the response there. onComplete shows the related
 * content when the cached status is "S" and otherwise shows an error dialog built from the status.
 * onError reacts only to a ConnectException while no network is available; any other error
 * produces no visible reaction.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import java.net.ConnectException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model.WebService.HHGetGrowthChartRelatedContentResponse;

final class GrowthContentObserver implements Observer<HHGetGrowthChartRelatedContentResponse> {
    private GrowthChartFragment drain;

    GrowthContentObserver(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.drain.relatedContentDisposable = disposable;
    }

    @Override
    public final void onNext(HHGetGrowthChartRelatedContentResponse hHGetGrowthChartRelatedContentResponse) {
        try {
            this.drain.relatedContentResponse = hHGetGrowthChartRelatedContentResponse;
        } catch (Exception e) {
            GrowthChartFragment.getLogTag();
            e.getMessage();
            CommonUtils.getLogLevel();
        }
    }

    @Override
    public final void onComplete() {
        // A null response shows nothing, neither content nor dialog.
        if (this.drain.relatedContentResponse != null) {
            String status = this.drain.relatedContentResponse.status;
            if (status.equals("S")) {
                GrowthChartFragment.showRelatedContent(this.drain);
                return;
            }
            this.drain.getHostContext();
            // Message and code are passed as empty strings, so the dialog text depends on the
            // status alone.
            String errorMessage = ErrorMessageBuilder.build(status, "", "");
            GrowthChartFragment fragment = this.drain;
            CommonUtils.showMessageDialog(fragment.getHostActivity(), "", errorMessage, true);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Both conditions must hold: a ConnectException while the network is still reported
        // available shows no dialog.
        if ((th instanceof ConnectException) && !CommonUtils.isNetworkAvailable(this.drain.getHostContext())) {
            GrowthChartFragment fragment = this.drain;
            FragmentActivity hostActivity = fragment.getActivity();
            this.drain.getHostContext();
            CommonUtils.showMessageDialog(hostActivity, "", "No internet connection.", true);
        }
    }
}
