package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimsResponse;

/**
 * Mirrors the presenter's first-page observer, but claims go to
 * view.MediaBrowserCompat$CustomActionResultReceiver and hasError is never set.
 */
public final class ObservableScalarXMap$1 implements io.reactivex.Observer {
    final ObservableScalarXMap presenter;

    public ObservableScalarXMap$1(ObservableScalarXMap presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object item) {
        GetChasClaimsResponse response = (GetChasClaimsResponse) item;
        if (response != null) {
            String status = response.getStatus();
            String code = response.getCode();
            if (status.equals("S")) {
                if (ObservableScalarXMap.hasClaims(response)) {
                    int size = response.chasClaims.claims.size();
                    GetChasClaimsResponse.ChasClaim[] claims = new GetChasClaimsResponse.ChasClaim[size];
                    response.chasClaims.claims.toArray(claims);
                    ObservableScalarXMap.addCount(presenter, size);
                    presenter.view.MediaBrowserCompat$CustomActionResultReceiver(FlowableReplay$ReplayBufferTask.write.IconCompatParcelizer(claims));
                    return;
                }
                // An empty success records zero claims and returns without telling the view.
                ObservableScalarXMap.addCount(presenter, 0);
                return;
            }
            if (code != null && code.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                presenter.navigator.ComponentActivity$3();
                return;
            }
            ParallelFilterTry pft = new ParallelFilterTry();
            pft.MediaBrowserCompat$CustomActionResultReceiver(response);
            presenter.view.read(ErrorMessages.format(pft.code, pft.message));
            return;
        }
        presenter.view.read("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public final void onError(Throwable e) {
        SingleUnsubscribeOn action = new ObservableSampleWithObservable$SamplerObserver(this);
        ErrorCallback errorObserver = new ObservableSampleWithObservable$SampleMainEmitLast(this, e);
        // Exactly one path runs: errors matching this check trigger action, and all others go to
        // errorObserver.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            action.run();
            return;
        }
        errorObserver.onError(e);
    }

    @Override
    public final void onComplete() {
        // Unlike the presenter's observer, this never clears the list or changes the empty state
        // on completion.
        presenter.view.MediaBrowserCompat$MediaItem(Boolean.FALSE);
        presenter.view.write(Boolean.TRUE);
        presenter.view.IconCompatParcelizer(Boolean.TRUE);
        presenter.view.RemoteActionCompatParcelizer(Boolean.TRUE);
    }
}
