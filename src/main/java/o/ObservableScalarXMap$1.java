package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimsResponse;

/**
 * Mirrors the presenter's first-page observer for the next pages, but claims go to
 * view.appendTransactions and hasError is never set.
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
                    int size = response.getChasClaims().getClaims().size();
                    GetChasClaimsResponse.ChasClaim[] claims = new GetChasClaimsResponse.ChasClaim[size];
                    response.getChasClaims().getClaims().toArray(claims);
                    ObservableScalarXMap.addCount(presenter, size);
                    presenter.view.appendTransactions(ObservableScalarXMap.toTransactions(claims));
                    return;
                }
                // An empty success records zero claims and returns without telling the view.
                ObservableScalarXMap.addCount(presenter, 0);
                return;
            }
            if (code != null && code.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                presenter.navigator.openHome();
                return;
            }
            ParallelFilterTry pft = new ParallelFilterTry();
            pft.MediaBrowserCompat$CustomActionResultReceiver(response);
            presenter.view.showMessage(ErrorMessages.format(pft.code, pft.message));
            return;
        }
        presenter.view.showMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    @Override
    public final void onError(Throwable e) {
        ObservableScalarXMap.onRequestError(presenter, e);
    }

    @Override
    public final void onComplete() {
        // Unlike the presenter's observer, this never clears the list or changes the empty state
        // on completion.
        presenter.view.setProgressVisible(Boolean.FALSE);
        presenter.view.setButtonEnabled(Boolean.TRUE);
        presenter.view.setYearSpinnerEnabled(Boolean.TRUE);
        presenter.view.setSubsidyEnabled(Boolean.TRUE);
    }
}
