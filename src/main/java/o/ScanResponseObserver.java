/*
 * Receives the CHAS balance response for a `ChasClaimSummaryPresenter` and works on that
 * presenter's disposables, view and session listener. `onNext` shows the balance HTML or an error,
 * thrown errors go to the balance-specific handlers, and `onComplete` restores the content and
 * hides the spinner.
 */
package o;

import io.reactivex.disposables.Disposable;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasBalanceResponse;

public final class ScanResponseObserver implements io.reactivex.Observer<GetChasBalanceResponse> {
    final ChasClaimSummaryPresenter scan;

    public ScanResponseObserver(ChasClaimSummaryPresenter scan) {
        this.scan = scan;
    }

    @Override
    public void onSubscribe(Disposable d) {
        scan.disposables.add(d);
    }

    @Override
    public void onError(Throwable e) {
        // Same routing as the presenter's summary errors, but both handlers are built around this
        // observer.
        SingleUnsubscribeOn errorAction = new ChasBalanceSessionExpiredAction(this);
        ErrorCallback errorHandler = new ChasBalanceErrorCallback(this);
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            errorAction.run();
        } else {
            errorHandler.onError(e);
        }
    }

    @Override
    public void onComplete() {
        // `completed` is set false and then passed to `showLoading`, so completion always hides
        // the spinner.
        scan.completed = false;
        scan.view.showContent(true);
        scan.view.showLoading(scan.completed);
    }

    @Override
    public void onNext(GetChasBalanceResponse response) {
        String responseStatus = response.getStatus();
        String errorCode = response.getCode();

        // This follows the same status rule as the summary: "S" shows the balance HTML, an
        // expired-token code goes to the listener, and other failures go through
        // ParallelFilterTry.
        if (responseStatus.equals("S")) {
            scan.view.showBalance(response.getDisplayHtml());
        } else {
            if (errorCode != null && errorCode.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                scan.listener.onSessionExpired();
            } else {
                ParallelFilterTry gatewayErrorFormatter = new ParallelFilterTry();
                gatewayErrorFormatter.MediaBrowserCompat$CustomActionResultReceiver(response);
                scan.view.showError(ErrorMessages.format(gatewayErrorFormatter.code, gatewayErrorFormatter.message));
            }
        }
    }
}
