/*
 * Drives the CHAS claims list. load() shows the card info and subsidy choices, selects the chronic
 * category and a year, then requests the first page; handleResult() swaps the category and
 * requests again. Each request disables the view's controls, resets count, limitReached and
 * hasError, and passes the response to an observer on the main thread that fills the list, shows
 * an error message or sends the user home. Later pages go through NextPageObserver, which appends
 * rows and shares the same counters. category must be set before any request, since fetchClaims
 * reads its data-model mapping.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.ChasTransactionHistoryContract;
import sg.gov.jallelin.healthhub.chas.domain.exception.SubsidyTypeNotFoundException;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.subsidy.GetChasClaimsResponse;

/**
 * Presenter for the CHAS transaction history screen (app.ChasTransactionHistoryActivity). It keeps
 * the selected category, the paging counters and the selected year, and pushes every state change
 * to view.
 */
public final class ObservableScalarXMap implements SelectionCallbacks.Callback {
    /**
     * Set by selectSubsidyOption and handleResult; fetchClaims calls a method on it, so it must be
     * non-null before the first request.
     */
    public SubsidyType category;

    public ChasTransactionHistoryContract.TransactionView view;
    public ChasTransactionHistoryContract.Navigator navigator;
    /**
     * Both observers add each request's subscription here in onSubscribe.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    Context context;

    public ChasClaimsService service;
    /**
     * Claims counted over the pages loaded so far; fetchClaims resets it to 0, and addCount raises
     * it by at most 10 per response.
     */
    public int count = 0;
    /**
     * True when the latest response had 10 or more claims; false after an empty or short page and
     * after each reset.
     */
    public boolean limitReached = false;
    /**
     * The selected year. Assigned only while null by selectYear(String), and by the year spinner.
     * It is sent with every claims request.
     */
    public String token;
    public String requestId;
    /**
     * key and value are both required: load() does nothing unless both are non-null, and then
     * shows them as a ChasCardInfo.
     */
    public String key;
    public String value;
    /**
     * Set only by the first-page observer, when a successful response has no claims; onComplete
     * then clears the list and shows the no-record state.
     */
    public boolean hasError = false;

    /**
     * The claims service is created once here and reused by every request; requestId is passed
     * unchanged as the first argument of each claims request.
     */
    public ObservableScalarXMap(Context context, ChasTransactionHistoryContract.TransactionView view,
            ChasTransactionHistoryContract.Navigator navigator, String requestId) {
        this.context = context;
        service = ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$ItemReceiver()
                .createService(ChasClaimsService.class);
        this.view = view;
        this.navigator = navigator;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        this.requestId = requestId;
    }

    /**
     * For a chronic illness, claimType is ignored and withDrugList alone picks CHRONIC_WITH_DRUG
     * or CHRONIC_WITHOUT_DRUG. Otherwise claimType must be a label that fromViewModel accepts, or
     * an IllegalArgumentException is thrown before any request. Either way, the list reloads from
     * the first page.
     */
    public final void handleResult(String claimType, boolean isChronicIllness, boolean withDrugList) {
        if (isChronicIllness) {
            category = withDrugList ? SubsidyType.CHRONIC_WITH_DRUG
                    : SubsidyType.CHRONIC_WITHOUT_DRUG;
        } else {
            category = fromViewModel(claimType);
        }

        fetchClaims();
    }

    /**
     * The steps are ordered so that selectSubsidyOption sets category and loadYears sets token
     * before fetchClaims sends both. With key or value null, nothing happens, not even the
     * request.
     */
    public void load() {
        if (key != null && value != null) {
            view.showCardInfo(
                    new ChasCardInfo(key, value));

            ArrayList<String> chips = new ArrayList<>();
            chips.add(SubsidyType.CHRONIC.getViewModelFieldMapping());
            chips.add(SubsidyType.DENTAL.getViewModelFieldMapping());
            chips.add(SubsidyType.COMMON_ILLNESS.getViewModelFieldMapping());
            showSubsidyOptions(chips);
            selectSubsidyOption(
                    SubsidyType.CHRONIC.getViewModelFieldMapping());

            // SelectionHandler gets the category chosen just above and a callback whose two
            // methods show or hide the with-drug switch.
            new SelectionHandler(category, new SwitchVisibilityCallback(this)).dispatch();

            loadYears();

            fetchClaims();
        }
    }

    /**
     * Starts a fresh load. The list is emptied and every control stays disabled until onComplete
     * or onRequestError turns them back on. Paging state is reset before the request, which is
     * sent with 0 as its second argument. The call runs on the io scheduler, and its results
     * arrive on the main thread, where the view is updated.
     */
    private void fetchClaims() {
        view.updateTransactions(new ArrayList<ObservableScalarXMap$ScalarDisposable>());
        view.setProgressVisible(Boolean.TRUE);
        view.setNoRecordVisible(Boolean.FALSE);
        view.setButtonEnabled(Boolean.FALSE);
        view.setSubsidyEnabled(Boolean.FALSE);
        view.setYearSpinnerEnabled(Boolean.FALSE);

        count = 0;
        limitReached = false;
        hasError = false;
        service.getChasClaims(requestId, 0,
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

                    // status is dereferenced, so a response without a status throws here. "S"
                    // marks success; any other status is an error, checked next for an expired
                    // token.
                    if (status.equals("S")) {
                        if (response.getChasClaims() != null && response.getChasClaims().getClaims() != null &&
                                !response.getChasClaims().getClaims().isEmpty()) {

                            // The claims list is copied into an array of its exact size for
                            // addCount and toTransactions.
                            GetChasClaimsResponse.ChasClaim[] result = new GetChasClaimsResponse.ChasClaim[response.getChasClaims().getClaims().size()];
                            response.getChasClaims().getClaims().toArray(result);

                            addCount(ObservableScalarXMap.this, result.length);

                            view.updateTransactions(toTransactions(result));
                        } else {
                            // A successful but empty response: count gets 0 added, limitReached
                            // becomes false, and hasError makes onComplete show the no-record
                            // state.
                            addCount(ObservableScalarXMap.this, 0);
                            hasError = true;
                            return;
                        }
                    } else {
                        // An expired-session code sends the user home instead of showing a
                        // message. The code is matched ignoring case, and a null code falls
                        // through to the message.
                        if (code != null && code.equalsIgnoreCase("RED_ZONE_TOKEN_EXPIRED")) {
                            navigator.openHome();
                        } else {
                            // The response is handed to a ParallelFilterTry, whose code and
                            // message fields are then formatted into the shown message.
                            ParallelFilterTry pft = new ParallelFilterTry();
                            pft.MediaBrowserCompat$CustomActionResultReceiver(response);

                            view.showMessage(ErrorMessages.format(
                                    pft.code,
                                    pft.message
                            ));
                        }
                    }

                } else {
                    // A null response only shows the connectivity message; hasError stays false,
                    // so onComplete still hides the no-record state.
                    view.showMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
                }
            }

            @Override
            public final void onError(Throwable e) {
                // RxJava calls no onComplete after onError, so onRequestError has to hide the
                // progress and re-enable the controls itself.
                onRequestError(ObservableScalarXMap.this, e);
            }

            @Override
            public final void onComplete() {
                // Ends the loading state started by fetchClaims once the response has been
                // handled.
                view.setProgressVisible(Boolean.FALSE);

                if (hasError) {
                    view.updateTransactions(new ArrayList<ObservableScalarXMap$ScalarDisposable>());
                    view.setNoRecordVisible(Boolean.TRUE);
                } else {
                    view.setNoRecordVisible(Boolean.FALSE);
                }

                view.setButtonEnabled(Boolean.TRUE);
                view.setYearSpinnerEnabled(Boolean.TRUE);
                view.setSubsidyEnabled(Boolean.TRUE);
            }
        });
    }

    /**
     * True only when the nested claims list exists and has at least one entry; response itself
     * must be non-null.
     */
    static boolean hasClaims(GetChasClaimsResponse response) {
        return response.getChasClaims() != null && response.getChasClaims().getClaims() != null
                && !response.getChasClaims().getClaims().isEmpty();
    }

    // Counts at most 10 claims per page; a full page marks the limit as reached.
    static void addCount(ObservableScalarXMap presenter, int incrementSize) {
        // Worked example: a page of 7 adds 7 and leaves limitReached false; a page of 12 adds only
        // 10 and sets it true; from count 10, a next page of 4 gives 14 and false.
        if (incrementSize < 10) {
            presenter.count += incrementSize;
            presenter.limitReached = false;
        } else {
            presenter.count += 10;
            presenter.limitReached = true;
        }
    }

    /** Other subsidy types: the with-drug switch is hidden. */
    @Override
    public final void onOther() {
        this.view.setSwitchVisible(Boolean.FALSE);
    }

    /** Chronic conditions: the with-drug switch is shown. */
    @Override
    public final void onChronic() {
        this.view.setSwitchVisible(Boolean.TRUE);
    }

    /**
     * The view is updated before the label is converted. A label that fromViewModel rejects
     * therefore leaves the view showing it, while category keeps its old value and an
     * IllegalArgumentException propagates.
     */
    public final void selectSubsidyOption(String header) {
        this.view.selectSubsidyOption(header);
        this.category = fromViewModel(header);
    }

    public final void showSubsidyOptions(ArrayList<String> chips) {
        this.view.setSubsidyOptions(chips);
    }

    public final void selectYear(String selectedChip) {
        // Only the first call sets token; after that, the stored year is selected again whatever
        // is passed. Example: with token already X, selectYear(Y) selects X, so a year given
        // earlier survives loadYears.
        if (this.token == null) {
            this.token = selectedChip;
        }

        this.view.selectYear(this.token);
    }

    public final void showYears(ArrayList<String> dates) {
        this.view.setYearOptions(dates);
    }

    /**
     * The year choices: this year and the two before it, newest first; this year is preselected
     * unless a year came with the screen.
     */
    final void loadYears() {
        // The year comes from the device calendar at call time; for year Y the options are Y, Y-1
        // and Y-2 as strings.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ArrayList<String> years = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            years.add(String.valueOf(year - i));
        }
        showYears(years);
        // Passing the newest year only takes effect when no year is stored yet.
        selectYear(years.get(0));
    }

    /** The spinner's labels are the types' own, so a label always finds its type. */
    static SubsidyType fromViewModel(String label) {
        // Turns the checked SubsidyTypeNotFoundException into an unchecked
        // IllegalArgumentException with it as the cause, so callers need no try block.
        try {
            return SubsidyType.fromViewModel(label);
        } catch (SubsidyTypeNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * One row per claim: the clinic as name, the claim type as status, the procedure as
     * description, and date, tier, quantity and the amounts before subsidy, of subsidy and after
     * subsidy as values 0 to 6.
     */
    static ArrayList<ObservableScalarXMap$ScalarDisposable> toTransactions(GetChasClaimsResponse.ChasClaim[] claims) {
        // An empty array gives an empty list. Each row is built with the flags false, true, true
        // and is not selected; a missing clinic, type or procedure keeps the "-" default.
        ArrayList<ObservableScalarXMap$ScalarDisposable> items = new ArrayList<>();
        for (GetChasClaimsResponse.ChasClaim claim : claims) {
            ObservableScalarXMap$ScalarDisposable item = new ObservableScalarXMap$ScalarDisposable(Boolean.FALSE, Boolean.TRUE, Boolean.TRUE);
            if (claim.getClinicName() != null) item.name = claim.getClinicName();
            if (claim.getType() != null) item.status = claim.getType();
            if (claim.getProcedure() != null) item.description = claim.getProcedure();
            // Keys follow this array order, from 0 to 5: date, tier, quantity, amount before
            // subsidy, subsidy, amount after subsidy.
            String[] values = {claim.getClaimDate(), claim.getTier(), claim.getQuantity(), claim.getAmountBeforeSubsidy(), claim.getSubsidy(), claim.getAmountAfterSubsidy()};
            for (int i = 0; i < values.length; i++) {
                // A null field is stored as "-", so every row has all six keys.
                item.values.put(i, values[i] != null ? values[i] : "-");
            }
            items.add(item);
        }
        return items;
    }

    /**
     * A failed request: an expired session (401) sends the user home to sign in again; any other
     * failure is logged, shown as the connectivity message, and the controls come back.
     */
    static void onRequestError(ObservableScalarXMap presenter, Throwable e) {
        // When this check accepts the error, opening home is the only action: progress and
        // controls are left as they were.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(e)) {
            presenter.navigator.openHome();
            return;
        }
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(presenter.context, e);
        // The rest mirrors the first-page onComplete, except that the list and the no-record state
        // are left as they are.
        presenter.view.setProgressVisible(Boolean.FALSE);
        presenter.view.showMessage("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
        presenter.view.setButtonEnabled(Boolean.TRUE);
        presenter.view.setYearSpinnerEnabled(Boolean.TRUE);
        presenter.view.setSubsidyEnabled(Boolean.TRUE);
    }

    /**
     * Mirrors the presenter's first-page observer for the next pages, but claims go to
     * view.appendTransactions and hasError is never set.
     */
    public static final class NextPageObserver implements io.reactivex.Observer {
        final ObservableScalarXMap presenter;

        public NextPageObserver(ObservableScalarXMap presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onNext(Object item) {
            // Declared on the raw Observer type, so each item is cast; anything other than a
            // GetChasClaimsResponse throws ClassCastException.
            GetChasClaimsResponse response = (GetChasClaimsResponse) item;
            if (response != null) {
                String status = response.getStatus();
                String code = response.getCode();
                // As on the first page, a null status throws here.
                if (status.equals("S")) {
                    if (ObservableScalarXMap.hasClaims(response)) {
                        int size = response.getChasClaims().getClaims().size();
                        GetChasClaimsResponse.ChasClaim[] claims = new GetChasClaimsResponse.ChasClaim[size];
                        response.getChasClaims().getClaims().toArray(claims);
                        // The full page size is passed, and addCount caps the step at 10.
                        ObservableScalarXMap.addCount(presenter, size);
                        presenter.view.appendTransactions(ObservableScalarXMap.toTransactions(claims));
                        return;
                    }
                    // An empty page adds nothing, clears limitReached and leaves the rows already
                    // shown in place.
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
            // Unlike the first-page onComplete, this leaves the no-record state untouched.
            presenter.view.setProgressVisible(Boolean.FALSE);
            presenter.view.setButtonEnabled(Boolean.TRUE);
            presenter.view.setYearSpinnerEnabled(Boolean.TRUE);
            presenter.view.setSubsidyEnabled(Boolean.TRUE);
        }
    }

    /**
     * Maps the two callbacks to hiding and showing the with-drug switch, the same as the presenter's
     * own overrides.
     */
    static final class SwitchVisibilityCallback implements SelectionCallbacks.Callback {
        private ObservableScalarXMap presenter;

        SwitchVisibilityCallback(ObservableScalarXMap presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onOther() {
            presenter.view.setSwitchVisible(Boolean.FALSE);
        }

        @Override
        public final void onChronic() {
            presenter.view.setSwitchVisible(Boolean.TRUE);
        }
    }
}
