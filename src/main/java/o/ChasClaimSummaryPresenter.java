/*
 * Loads and shows a CHAS claim summary for one patient. `selectSubsidyType` and
 * `refreshSubsidySummary` fetch the summary on an IO thread, handle it on the main thread and push
 * records, card details and a has-claims flag to the Display. Both paths add their subscriptions
 * to the shared `CompositeDisposable` and treat status "S" as success. An expired-token code goes
 * to the `SessionListener`, and other failures are formatted through `ParallelFilterTry` and
 * `ErrorMessages`. `ScanResponseObserver` reads this presenter's view, listener, disposables and
 * `completed` flag for its balance request, so these fields are public.
 */
package o;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimSummaryResponse;

public final class ChasClaimSummaryPresenter implements ChasClaimSummaryContract.Presenter {

    Context context;

    public SubsidyService service;

    public CompositeDisposable disposables;

    public ChasClaimSummaryScreen.Display view;

    public String patientId;

    public ChasClaimSummaryScreen.SessionListener listener;

    /**
     * Query type for `loadSubsidySummary`; `selectSubsidyType` sets it before loading, and it is
     * null until then.
     */
    public String selectedType;

    /**
     * Query type for `refreshSubsidySummary`; no method in this class assigns it.
     */
    public String defaultType;

    /**
     * Set to true only when a refresh completes, and then passed straight to `showContent`.
     */
    public Boolean hasLoaded = false;

    /**
     * True while a load is in flight; it is reset on success or on a non-session error, but it
     * stays true on the expired-token path.
     */
    public Boolean isFetching = false;

    public Boolean isRefreshing = false;

    /**
     * Written false by `ScanResponseObserver.onComplete` and used there as the loading flag.
     */
    public Boolean completed = false;

    public Boolean enabled = true;

    /**
     * Builds the `SubsidyService` from `AppHelper`'s API client and starts an empty
     * `CompositeDisposable`; `selectedType` and `defaultType` start out null.
     */
    public ChasClaimSummaryPresenter(Context context, ChasClaimSummaryScreen.Display view, ChasClaimSummaryScreen.SessionListener listener, String patientId) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        service = AppHelper.getApiClient().create(SubsidyService.class);
        disposables = new CompositeDisposable();
        this.patientId = patientId;
    }

    /**
     * Hides the content and shows the spinner first, so stale data is not visible while the
     * request for `selectedType` runs.
     */
    public final void loadSubsidySummary() {
        isFetching = true;
        view.showContent(false);
        view.showLoading(isFetching);

        // `subscribeOn(io)` keeps the network call off the UI thread, and `observeOn(mainThread)`
        // makes every view call below run on the UI thread.
        service.getChasClaimSummary(this.patientId, this.selectedType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<GetChasClaimSummaryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable to the shared composite lets disposing the
                        // composite cancel this request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetChasClaimSummaryResponse response) {
                        if (response != null) {
                            String responseStatus = response.getStatus();
                            String errorCode = response.getCode();

                            // Only the exact status "S" counts as success; any other status goes
                            // to the error branch.
                            if (responseStatus.equals("S")) {
                                isFetching = false;
                                view.showRecords(ChasClaimMapper.Companion.toRecords(response));

                                ChasCardInfo personalDetailsText;
                                if (response.getSummary() != null && response.getSummary().getPersonalDetails() != null) {
                                    GetChasClaimSummaryResponse.ChasPersonalDetails details = response.getSummary().getPersonalDetails();
                                    // If the expiry string does not parse to a `Date`, the label
                                    // falls back to "N/A" instead of a formatted day/month/year
                                    // string.
                                    Date cardExpiry = app.CommonUtils.parseDate(details.getCardExpiryDate(), false);
                                    String cardExpiryString = ((null != cardExpiry) ? DateFormat.format("dd/MM/yyyy", cardExpiry).toString() : "N/A");
                                    personalDetailsText = new ChasCardInfo(details.getCardType(), cardExpiryString);
                                } else {
                                    // With no personal details, empty strings are still sent, so
                                    // the card area is overwritten and does not keep a previous
                                    // patient's or type's values.
                                    personalDetailsText = new ChasCardInfo("", "");
                                }

                                view.showCardDetails(personalDetailsText);

                                // A missing summary, a null `hasClaims` or false all lead to
                                // `showHasClaims(false)`; only an explicit true shows the claims
                                // state.
                                if (response.getSummary() == null || response.getSummary().getHasClaims() == null || !response.getSummary().getHasClaims()) {
                                    view.showHasClaims(false);
                                } else {
                                    view.showHasClaims(true);
                                }
                            } else {
                                if (errorCode != null && errorCode.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                                    // On this path no error is shown and `isFetching` is not
                                    // cleared; the listener takes over.
                                    listener.onSessionExpired();
                                } else {
                                    isFetching = false;
                                    ParallelFilterTry gatewayErrorFormatter = new ParallelFilterTry();
                                    // The response is passed to `ParallelFilterTry`, whose code
                                    // and message fields are then read to build the text for
                                    // `showError`.
                                    gatewayErrorFormatter.MediaBrowserCompat$CustomActionResultReceiver(response);

                                    view.showError(ErrorMessages.format(gatewayErrorFormatter.code, gatewayErrorFormatter.message));
                                }
                            }
                        } else {
                            // A null response is reported as a connectivity problem rather than
                            // being passed to ParallelFilterTry.
                            isFetching = false;
                            view.showError("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error is tested with the static check on `e`: when it returns
                        // true, the session-expired action runs; otherwise the connectivity
                        // callback handles it. Both are built around this presenter.
                        SingleUnsubscribeOn errorAction = new ChasSummaryLoadSessionExpiredAction(ChasClaimSummaryPresenter.this);
                        ErrorCallback errorHandler = new ChasSummaryConnectivityErrorCallback(ChasClaimSummaryPresenter.this);
                        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
                            errorAction.run();
                        } else {
                            errorHandler.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the stream ends without an error; on error, `onError`
                        // decides what the view shows.
                        view.showLoading(false);
                        view.showContent(true);
                    }
                });
    }

    /**
     * Unlike a load, a refresh first clears the record list and the has-claims state, queries with
     * `defaultType` rather than `selectedType`, and leaves the card details unchanged.
     */
    public final void refreshSubsidySummary() {
        isRefreshing = true;
        view.showRecords(new ArrayList<>());
        view.showContent(false);
        view.showHasClaims(false);
        view.showLoading(isRefreshing);

        service.getChasClaimSummary(this.patientId, this.defaultType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<GetChasClaimSummaryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetChasClaimSummaryResponse response) {
                        // A null response falls through here with no view call, whereas the load
                        // path shows a connectivity message.
                        if (response != null) {
                            String responseStatus = response.getStatus();
                            String errorMessage = response.getMessage();
                            String errorCode = response.getCode();

                            if (responseStatus.equals("S")) {
                                view.showRecords(ChasClaimMapper.Companion.toRecords(response));

                                if (response.getSummary() == null || response.getSummary().getHasClaims() == null || !response.getSummary().getHasClaims()) {
                                    view.showHasClaims(false);
                                } else {
                                    view.showHasClaims(true);
                                }
                            } else {
                                if (errorCode != null && errorCode.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                                    listener.onSessionExpired();
                                } else {
                                    ParallelFilterTry gatewayErrorFormatter = new ParallelFilterTry();
                                    gatewayErrorFormatter.MediaBrowserCompat$CustomActionResultReceiver(response);

                                    view.showError(ErrorMessages.format(gatewayErrorFormatter.code, gatewayErrorFormatter.message));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same error routing as the load path, but the session-expired branch uses
                        // the refresh-specific action.
                        SingleUnsubscribeOn errorAction = new ChasSummaryRefreshSessionExpiredAction(ChasClaimSummaryPresenter.this);
                        ErrorCallback errorHandler = new ChasSummaryConnectivityErrorCallback(ChasClaimSummaryPresenter.this);
                        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
                            errorAction.run();
                        } else {
                            errorHandler.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        view.showLoading(false);
                        isRefreshing = false;
                        // `hasLoaded` is set before `showContent`, so a completed refresh always
                        // shows the content.
                        hasLoaded = true;
                        view.showContent(hasLoaded);
                    }
                });
    }

    @Override
    public final void selectSubsidyType(String selectedType) {
        // The type must be stored before calling `loadSubsidySummary`, because that method reads
        // `selectedType` for its request.
        this.selectedType = selectedType;
        view.showSelectedType(selectedType);
        loadSubsidySummary();
    }

    @Override
    public final void updateDateLabels(ArrayList<String> dateLabels) {
        view.showDateLabels(dateLabels);
    }
}
