package o;

import android.content.Context;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimsResponse;

/**
 * Presenter for the claims screen. It keeps the selected category, the paging counters and the
 * request token, and pushes every state change to view.
 */
public final class ObservableScalarXMap implements ObservableReplay$SizeBoundReplayBuffer.CustomActionResultReceiver, replayFinal.read, ObservableReplay$UnboundedReplayBuffer.read {
    public ObservableRetryBiPredicate category;

    public ObservableRetryWhen.RemoteActionCompatParcelizer view;
    public ObservableRetryWhen.read navigator;
    public io.reactivex.disposables.CompositeDisposable disposables;
    Context context;

    public SingleTimer$TimerDisposable service;
    /**
     * count and limitReached are changed only by addCount, and fetchClaims resets them to 0 and
     * false before each request.
     */
    public int count = 0;
    public boolean limitReached = false;
    /**
     * Assigned only while null by IconCompatParcelizer(String). It is sent with every claims
     * request.
     */
    public String token;
    public String requestId;
    public String key;
    public String value;
    /**
     * Set when a successful response carries no claims. onComplete reads it to choose the empty
     * state over the list.
     */
    public boolean hasError = false;

    public ObservableScalarXMap(Context context, ObservableRetryWhen.RemoteActionCompatParcelizer view,
            ObservableRetryWhen.read navigator, String requestId) {
        this.context = context;
        service = HHApplication.getApiClient()
                .createService(SingleTimer$TimerDisposable.class);
        this.view = view;
        this.navigator = navigator;
        // Every request subscription is added here so that all of them can be disposed together.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        this.requestId = requestId;
    }

    /**
     * category must be set before fetchClaims, because the request reads its data model mapping.
     * For chronic illness, claimType is ignored and withDrugList picks the category.
     */
    public final void handleResult(String claimType, boolean isChronicIllness, boolean withDrugList) {
        if (isChronicIllness) {
            category = withDrugList ? ObservableRetryBiPredicate.CHRONIC_WITH_DRUG
                    : ObservableRetryBiPredicate.CHRONIC_WITHOUT_DRUG;
        } else {
            category = ObservableRetryBiPredicate.fromViewModel(claimType);
        }

        fetchClaims();
    }

    /**
     * Does nothing, not even a fetch, unless both key and value are non-null.
     */
    public void load() {
        if (key != null && value != null) {
            view.RemoteActionCompatParcelizer(
                    new ObservableScalarXMap$ScalarXMapObservable(key, value));

            ObservableReplay$ReplaySource chipGroup = new ObservableReplay$ReplaySource(this);
            replayFinal.read chipListener = chipGroup.MediaBrowserCompat$CustomActionResultReceiver;
            // Chips are added in a fixed order: chronic, dental, common illness. Chronic is then
            // preselected below.
            ArrayList<String> chips = new ArrayList<>();
            chips.add(ObservableRetryBiPredicate.CHRONIC.getViewModelFieldMapping());
            chips.add(ObservableRetryBiPredicate.DENTAL.getViewModelFieldMapping());
            chips.add(ObservableRetryBiPredicate.COMMON_ILLNESS.getViewModelFieldMapping());
            chipListener.IconCompatParcelizer(chips);
            chipGroup.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(
                    ObservableRetryBiPredicate.CHRONIC.getViewModelFieldMapping());

            new ObservableReplay$UnBoundedFactory(category, new ObservableScalarXMap$2(this)).RemoteActionCompatParcelizer();

            new ObservableReplay$SizeAndTimeBoundReplayBuffer(this).write();

            fetchClaims();
        }
    }

    /**
     * Always requests page 0, and category must be non-null. The list, counters and hasError are
     * cleared first so that stale rows or an earlier empty result don't carry into this load.
     */
    private void fetchClaims() {
        view.IconCompatParcelizer(new ArrayList<ObservableScalarXMap$ScalarDisposable>());
        view.MediaBrowserCompat$MediaItem(Boolean.TRUE);
        view.MediaBrowserCompat$ItemReceiver(Boolean.FALSE);
        view.write(Boolean.FALSE);
        view.RemoteActionCompatParcelizer(Boolean.FALSE);
        view.IconCompatParcelizer(Boolean.FALSE);

        count = 0;
        limitReached = false;
        hasError = false;
        // The request runs on the io scheduler and callbacks arrive on the main thread, so the
        // observer can update view directly.
        service.write(requestId, 0,
                category.getDataModelFieldMapping(), token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetChasClaimsResponse>() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
            }

            @Override
            public final void onNext(GetChasClaimsResponse response) {
                if (response != null) {
                    String status = response.getStatus();
                    String code = response.getCode();

                    // Only status "S" counts as success, and status must be non-null here. Any
                    // other status falls through to code handling.
                    if (status.equals("S")) {
                        if (response.chasClaims != null && response.chasClaims.claims != null &&
                                !response.chasClaims.claims.isEmpty()) {

                            GetChasClaimsResponse.ChasClaim[] result = new GetChasClaimsResponse.ChasClaim[response.chasClaims.claims.size()];
                            response.chasClaims.claims.toArray(result);

                            // Each response counts at most 10 claims. For example, 7 claims adds
                            // 7, while 15 claims adds 10 and sets limitReached.
                            addCount(ObservableScalarXMap.this, result.length);

                            view.IconCompatParcelizer(FlowableReplay$ReplayBufferTask.write.IconCompatParcelizer(result));
                        } else {
                            // An empty success still records zero claims. hasError makes
                            // onComplete clear the list and show the empty state.
                            addCount(ObservableScalarXMap.this, 0);
                            hasError = true;
                            return;
                        }
                    } else {
                        // An expired token is handed to navigator instead of showing a message.
                        // The code match ignores case.
                        if (code != null && code.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                            navigator.ComponentActivity$3();
                        } else {
                            ParallelFilterTry pft = new ParallelFilterTry();
                            pft.MediaBrowserCompat$CustomActionResultReceiver(response);

                            view.read(ErrorMessages.format(
                                    pft.MediaBrowserCompat$ItemReceiver,
                                    pft.MediaMetadataCompat
                            ));
                        }
                    }

                } else {
                    // A null response gets the generic connectivity message.
                    view.read("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
                }
            }

            @Override
            public final void onError(Throwable e) {
                SingleUnsubscribeOn action = new ObservableSampleWithObservable(this);
                ErrorCallback errorObserver = new ObservableSampleWithObservable$SampleMainObserver(this, e);
                // Exactly one path runs: errors matching this check trigger action, and all others
                // go to errorObserver.
                if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
                    action.run();
                    return;
                }
                errorObserver.onError(e);
            }

            @Override
            public final void onComplete() {
                // Under RxJava's contract this runs only after completion and never after onError,
                // so the resets below are skipped on error.
                view.MediaBrowserCompat$MediaItem(Boolean.FALSE);

                if (hasError) {
                    view.IconCompatParcelizer(new ArrayList<ObservableScalarXMap$ScalarDisposable>());
                    view.MediaBrowserCompat$ItemReceiver(Boolean.TRUE);
                } else {
                    view.MediaBrowserCompat$ItemReceiver(Boolean.FALSE);
                }

                // Controls are re-enabled only once the stream completes.
                view.write(Boolean.TRUE);
                view.IconCompatParcelizer(Boolean.TRUE);
                view.RemoteActionCompatParcelizer(Boolean.TRUE);
            }
        });
    }

    /**
     * Null-safe check: false when the wrapper or the list is null, or when the list is empty.
     */
    static boolean hasClaims(GetChasClaimsResponse response) {
        return response.chasClaims != null && response.chasClaims.claims != null
                && !response.chasClaims.claims.isEmpty();
    }

    // Counts at most 10 claims per page; a full page marks the limit as reached.
    static void addCount(ObservableScalarXMap presenter, int incrementSize) {
        // Example: 7 gives count +7 and limitReached false. 10 or 25 gives count +10 and
        // limitReached true.
        if (incrementSize < 10) {
            presenter.count += incrementSize;
            presenter.limitReached = false;
        } else {
            presenter.count += 10;
            presenter.limitReached = true;
        }
    }

    @Override
    public final void IconCompatParcelizer() {
        this.view.read(Boolean.FALSE);
    }

    @Override
    public final void write() {
        this.view.read(Boolean.TRUE);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(String header) {
        this.view.IconCompatParcelizer(header);
        // Only changes the category used by the next fetch. No request is made here.
        this.category = ObservableRetryBiPredicate.fromViewModel(header);
    }

    @Override
    public final void IconCompatParcelizer(ArrayList<String> chips) {
        this.view.RemoteActionCompatParcelizer(chips);
    }

    @Override
    public final void IconCompatParcelizer(String selectedChip) {
        // The first non-null chip wins. Later selections leave token unchanged, but the view is
        // still sent the stored token.
        if (this.token == null) {
            this.token = selectedChip;
        }

        this.view.MediaBrowserCompat$CustomActionResultReceiver(this.token);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(ArrayList<String> dates) {
        this.view.read(dates);
    }
}
