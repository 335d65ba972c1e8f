/*
 * Fetches one details response for the sourceCode/sourceId pair and turns it into immutable view
 * models that bindings observe. load switches progress on and subscribes a main-thread chain with
 * five handler objects, each of which switches progress off again. The data handler calls
 * applySlot, which picks a branch per section from status and code strings and builds the
 * appointment model itself. It delegates the vaccine and test sections to toVaccineUi and
 * toCovTestUi, writes each model with setValue, and only then pings refreshSubject. setValue and
 * setFlag notify listeners only on a change, and the nested types are value holders with
 * field-by-field equals and hashCode.
 */
package o;

import app.ObservableFlag;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.covidVaccine.GetCovidVaccineDetailsResponse;
import common.CommonFunctions;

/**
 * Loads one details response through LabSource and spreads it over observable states: patient
 * name, NRIC and consent message (slotStatus/slotId/slotMessageState), appointments, vaccinations and tests. Progress and error state come from the
 * base class.
 */
public final class ObservableTimeoutTimed extends BaseViewModel {

    /**
     * Source of the single request made in load. Its read takes sourceCode first and sourceId
     * second, so both public fields must be set on this instance before load is called.
     */
    private final LabSource labResultsRepository;
    /**
     * Starts holding an AccountState built around the repository passed in. Two of load's handlers
     * reach that repository through it, clear and reset it, and then push a value on one of the
     * AccountState's subjects.
     */
    public final app.ObservableValue<AccountState> redzoneObserver;
    public final app.ObservableValue<String> slotStatusState;
    public final app.ObservableValue<String> slotIdState;
    public final app.ObservableValue<String> slotMessageState;
    /**
     * Like the three states above, each section state starts null and is later given a new model
     * object by applySlot. Bindings therefore see null until the first response arrives.
     */
    public final app.ObservableValue<AppointmentUi> appointmentState;
    public final app.ObservableValue<VaccineUi> vaccineState;
    public final app.ObservableValue<CovTestUi> covTestState;
    /**
     * A BehaviorSubject replays its latest item, so a subscriber that attaches after a response
     * was applied still receives one refresh signal. Each item is a fresh Object that carries no
     * data; it only says the states were rewritten.
     */
    public final BehaviorSubject<Object> refreshSubject;
    public final PublishSubject<Object> eventSubject;

    public String rating;
    public String sourceId;
    /**
     * Read by load as the first argument of the repository read, with sourceId as the second.
     */
    public String sourceCode;
    public String metadata;
    public String itemReceiver;
    public String remoteAction;

    /**
     * Holds every subscription load creates. load does not dispose an earlier subscription before
     * adding a new one, so two quick calls run two requests, and the one that finishes later
     * writes the section states last.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Integer count = 0;

    /**
     * Only redzoneObserver gets a real value here. The six section and slot states start null, and
     * both subjects come from the RxJava factories and are null-checked as soon as they are made.
     */
    public ObservableTimeoutTimed(Application application, LabSource labResultsRepository, RedzoneAccountRepository redzoneRepository) {
        super(application);
        this.labResultsRepository = labResultsRepository;
        this.redzoneObserver = new app.ObservableValue<>(new AccountState(redzoneRepository));
        this.slotStatusState = new app.ObservableValue<>(null);
        this.slotIdState = new app.ObservableValue<>(null);
        this.slotMessageState = new app.ObservableValue<>(null);
        this.appointmentState = new app.ObservableValue<>(null);
        this.vaccineState = new app.ObservableValue<>(null);
        this.covTestState = new app.ObservableValue<>(null);

        BehaviorSubject<Object> refreshSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(refreshSubject, "BehaviorSubject.create()");
        this.refreshSubject = refreshSubject;

        PublishSubject<Object> eventSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(eventSubject, "PublishSubject.create()");
        this.eventSubject = eventSubject;
    }

    @Override
    public final void onCleared() {
        // CompositeDisposable.clear() disposes every held subscription but keeps the container
        // usable, so load() still works afterwards. A disposed container would instead dispose
        // any later addition at once.
        this.disposables.clear();
    }

    @Override
    public final void load() {
        // loadingState must hold a LoadingState, and errorState below must hold a ErrorState,
        // or the casts throw.
        LoadingState progress = (LoadingState) loadingState.value;
        setFlag(progress.loading, true);
        // setFlag stays silent when the flag already holds the value, so this emit is the only
        // signal subscribers of loadingSubject get in that case.
        progress.loadingSubject.onNext(progress.loading.value);
        ((ErrorState) errorState.value).onLoading();

        // The read is subscribed on the io scheduler and its items and errors are observed on the
        // Android main thread, so the handlers below update observable fields from that thread.
        // The checkExpression string is only a label for the check.
        Observable observable = this.labResultsRepository.read(this.sourceCode, this.sourceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Checks.checkExpression(observable,
                "labResultsRepository\n   \u2026dSchedulers.mainThread())");

        // Data handler. It switches progress off, writes every section through applySlot, and only
        // after that emits on refreshSubject. A refresh listener that reads the states therefore
        // sees the new response. Putting notifyUpdate before applySlot would signal before any
        // value changed.
        final class ApplySlotHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private final ObservableTimeoutTimed viewModel;

            ApplySlotHandler(ObservableTimeoutTimed viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                // The chain is a raw Observable, so the item type is only asserted here. Any item
                // that is not a GetCovidVaccineDetailsResponse throws ClassCastException inside
                // the handler.
                GetCovidVaccineDetailsResponse slot = (GetCovidVaccineDetailsResponse) value;
                LoadingState progress = (LoadingState) viewModel.loadingState.value;
                setFlag(progress.loading, false);
                progress.loadingSubject.onNext(progress.loading.value);
                applySlot(viewModel, slot);
                notifyUpdate(viewModel);
                return UnitValue.INSTANCE;
            }
        }

        // Switches progress off, then clears and resets the account repository held by
        // redzoneObserver, and pushes 1001 on that AccountState's codeSubject. The repository is
        // reached through the current value of redzoneObserver, not through a field captured at
        // construction.
        final class OnSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private final ObservableTimeoutTimed viewModel;

            OnSuccessHandler(ObservableTimeoutTimed viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                LoadingState progress = (LoadingState) viewModel.loadingState.value;
                setFlag(progress.loading, false);
                progress.loadingSubject.onNext(progress.loading.value);
                AccountState redzone = (AccountState) viewModel.redzoneObserver.value;
                RedzoneAccountRepository repository = redzone.accountRepository;
                repository.clear();
                repository.reset();
                redzone.codeSubject.onNext(1001);
                return UnitValue.INSTANCE;
            }
        }

        // Does the same progress and repository work as OnSuccessHandler, but it takes no
        // argument. It signals through identifierSubject with an empty string instead of pushing a
        // code.
        final class OnFinallyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            private final ObservableTimeoutTimed viewModel;

            OnFinallyHandler(ObservableTimeoutTimed viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                LoadingState progress = (LoadingState) viewModel.loadingState.value;
                setFlag(progress.loading, false);
                progress.loadingSubject.onNext(progress.loading.value);
                AccountState redzone = (AccountState) viewModel.redzoneObserver.value;
                RedzoneAccountRepository repository = redzone.accountRepository;
                repository.clear();
                repository.reset();
                redzone.identifierSubject.onNext("");
                return UnitValue.INSTANCE;
            }
        }

        // Hands the slot to the error observer's show (a response is a ParallelFilterTry).
        final class OnSlotHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private final ObservableTimeoutTimed viewModel;

            OnSlotHandler(ObservableTimeoutTimed viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                GetCovidVaccineDetailsResponse slot = (GetCovidVaccineDetailsResponse) value;
                LoadingState progress = (LoadingState) viewModel.loadingState.value;
                setFlag(progress.loading, false);
                progress.loadingSubject.onNext(progress.loading.value);
                // Unlike OnErrorHandler, which calls onError with no argument, this passes the
                // whole response object to onFailure, so the error state can read its details.
                ErrorState error = (ErrorState) viewModel.errorState.value;
                error.onFailure((ParallelFilterTry) slot);
                return UnitValue.INSTANCE;
            }
        }

        // Error handler. It first hands this view model and the Throwable to the shared write
        // call, then switches progress off, and finally puts the error state into its error mode
        // through onError.
        final class OnErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private final ObservableTimeoutTimed viewModel;

            OnErrorHandler(ObservableTimeoutTimed viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object value) {
                Throwable e = (Throwable) value;
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(viewModel, e);
                LoadingState progress = (LoadingState) viewModel.loadingState.value;
                setFlag(progress.loading, false);
                progress.loadingSubject.onNext(progress.loading.value);
                ((ErrorState) viewModel.errorState.value).onError();
                return UnitValue.INSTANCE;
            }
        }

        // subscribeApi receives the chain and the five handlers in this fixed order. The returned
        // Disposable is the only handle on the request, so it has to reach disposables for
        // onCleared to stop it.
        Disposable subscribe = RxExtensions.subscribeApi(
                observable,
                new ApplySlotHandler(this),
                new OnSuccessHandler(this),
                new OnFinallyHandler(this),
                new OnSlotHandler(this),
                new OnErrorHandler(this)
        );

        this.disposables.add(subscribe);
    }

    // Sets an observable field and notifies its listeners when the value reference changes.
    private static void setValue(app.ObservableValue field, Object value) {
        // The test uses reference inequality, not equals. A new model that is equal to the current
        // one still notifies, while writing back the very same instance is silent. Because
        // applySlot always builds new models, every response notifies each section state.
        if (value != field.value) {
            field.value = value;
            // The lock covers only the check for a null callback registry. The notification itself
            // runs outside the lock with change id 0 and no payload. With no listener registered
            // the new value is still stored, and only the notification is skipped.
            synchronized (field) {
                if (field.callbacks == null) {
                    return;
                }
            }
            field.callbacks.notifyCallbacks(field, 0, null);
        }
    }

    // Sets an observable flag and notifies its listeners when the value changes.
    private static void setFlag(ObservableFlag field, boolean value) {
        // The value is a primitive boolean, so only a real flip from true to false or back
        // notifies. Calling it with the value already held, as load and the handlers may do with
        // the loading flag, changes nothing.
        if (value != field.value) {
            field.value = value;
            synchronized (field) {
                if (field.callbacks == null) {
                    return;
                }
            }
            field.callbacks.notifyCallbacks(field, 0, null);
        }
    }

    /**
     * Builds the vaccine section in one of three ways. Missing input gives an empty model. A
     * status other than "S" gives a model that carries only a visible error. "S" gives the full
     * model with records, a status block and expanded details. Every path ends with
     * vaccineCompleted defaulting to 1 and vaccineCount to 0 when absent.
     */
    private final VaccineUi toVaccineUi(GetCovidVaccineDetailsResponse.VaccineDetails vaccineDetails) {
        Integer zero = 0;
        Integer one = 1;
        VaccineUi model;

        if (vaccineDetails == null) {
            model = new VaccineUi("", false, null, one, null, null, null, zero);
        } else if (!Checks.areEqual((Object) vaccineDetails.getStatus(), (Object) "S")) {
            Application app = getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState error = new ErrorState();
            setFlag(error.visible, true);
            setValue(error.status, vaccineDetails.getStatus());
            setValue(error.code, vaccineDetails.getCode());
            setValue(error.message, vaccineDetails.getMessage());
            // In this branch the message, details, records and status block are all null, not
            // blanks. Bindings for the vaccine section must therefore cope with nulls, and not
            // only with "".
            model = new VaccineUi(null, false, error, one, null, null, null, zero);
        } else {
            String vaccineMessage = vaccineDetails.getVaccineMessage();
            // A missing message becomes "", a missing showPdf becomes false, and a missing
            // vaccineCompleted becomes 1, which is the same value the empty and error models
            // carry.
            String message = vaccineMessage == null ? "" : vaccineMessage;
            Boolean showPdf = vaccineDetails.getShowPdf();
            boolean pdfShown = showPdf != null ? showPdf.booleanValue() : false;
            Integer vaccineCompleted = vaccineDetails.getVaccineCompleted();
            Integer completed = vaccineCompleted != null ? vaccineCompleted : one;

            List<GetCovidVaccineDetailsResponse.VaccineDetails.VaccineRecords> vaccineRecords = vaccineDetails.getVaccineRecords();
            List<VaccineUi.VaccineRecordUi> records;
            // A null record list stays null in the model, while an empty list gives an empty
            // ArrayList. These are two different values for equals and for any binding that tests
            // for null.
            if (vaccineRecords != null) {
                List<VaccineUi.VaccineRecordUi> destination = new ArrayList<>(vaccineRecords.size());
                int index = 0;
                for (GetCovidVaccineDetailsResponse.VaccineDetails.VaccineRecords record : vaccineRecords) {
                    // index can only turn negative by wrapping past Integer.MAX_VALUE, so this
                    // throw is reached only for a list with more records than an int can count.
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    // Each vaccine date is converted, checked and formatted as "dd MMM yyyy".
                    // Unlike the appointment dates further down, there is no fallback to "" here
                    // when the conversion yields nothing.
                    Date vaccineDate = CommonFunctions.toDate(record.getVaccineDate(), false);
                    Checks.checkExpression(vaccineDate,
                            "CommonFunctions\n        \u2026ecord.vaccineDate, false)");
                    String formattedVaccineDate = common.AppUtils.formatDate(vaccineDate, "dd MMM yyyy");
                    String vaccineTitle = record.getVaccineTitle();
                    // The title, dose, venue and batch number each fall back to "" because the
                    // VaccineRecordUi constructor runs checkParameter on all five of its strings.
                    if (vaccineTitle == null) {
                        vaccineTitle = "";
                    }
                    String vaccineDose = record.getVaccineDose();
                    if (vaccineDose == null) {
                        vaccineDose = "";
                    }
                    String vaccineVenue = record.getVaccineVenue();
                    if (vaccineVenue == null) {
                        vaccineVenue = "";
                    }
                    String vaccineBatchNo = record.getVaccineBatchNo();
                    if (vaccineBatchNo == null) {
                        vaccineBatchNo = "";
                    }
                    // The divider goes above every record except the first, and a single record
                    // never gets one. For three records the flags are false, true, true; for one
                    // record it is false. The size is read again from vaccineDetails on each pass
                    // rather than from the local list.
                    boolean showVaccineRecordsDivider = vaccineDetails.getVaccineRecords().size() != 1 && index > 0;
                    destination.add(new VaccineUi.VaccineRecordUi(formattedVaccineDate, vaccineTitle, vaccineDose,
                            vaccineVenue, vaccineBatchNo, showVaccineRecordsDivider));
                    index++;
                }
                records = destination;
            } else {
                records = null;
            }

            GetCovidVaccineDetailsResponse.VaccineDetails.VaccineStatus vaccineStatus = vaccineDetails.getVaccineStatus();
            int cmbStatus;
            Number cmbStatusValue;
            // cmbStatus is -1 when the status block or its cmbStatus is missing. Otherwise
            // Number.intValue gives the int, truncating any fraction, so a stored 2.7 would become
            // 2.
            if (vaccineStatus != null && (cmbStatusValue = vaccineStatus.getCmbStatus()) != null) {
                cmbStatus = cmbStatusValue.intValue();
            } else {
                cmbStatus = -1;
            }
            String cmbStatusDescription;
            // Each text field of the status block falls back to "", whether the block itself or
            // only that field is missing. The VaccineStatusUi constructor runs checkParameter on
            // description, code, status and message.
            if (vaccineStatus == null || (cmbStatusDescription = vaccineStatus.getCmbStatusDescription()) == null) {
                cmbStatusDescription = "";
            }
            String cmbStatusTitle;
            if (vaccineStatus == null || (cmbStatusTitle = vaccineStatus.getCmbStatusTitle()) == null) {
                cmbStatusTitle = "";
            }
            String cmbStatusCode;
            if (vaccineStatus == null || (cmbStatusCode = vaccineStatus.getCmbStatusCode()) == null) {
                cmbStatusCode = "";
            }
            String statusMessage;
            if (vaccineStatus == null || (statusMessage = vaccineStatus.getMessage()) == null) {
                statusMessage = "";
            }
            String status;
            if (vaccineStatus == null || (status = vaccineStatus.getStatus()) == null) {
                status = "";
            }

            Application app = getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState statusError = new ErrorState();
            // The status block's own error is shown only when the block exists and its status is
            // not "S". When the block is absent, the error is hidden and its fields are null. Its
            // code comes from cmbStatusCode, because the block has no separate code field here.
            setFlag(statusError.visible, vaccineStatus != null
                    && !Checks.areEqual((Object) vaccineStatus.getStatus(), (Object) "S"));
            setValue(statusError.status, vaccineStatus != null ? vaccineStatus.getStatus() : null);
            setValue(statusError.code, vaccineStatus != null ? vaccineStatus.getCmbStatusCode() : null);
            setValue(statusError.message, vaccineStatus != null ? vaccineStatus.getMessage() : null);

            VaccineUi.VaccineStatusUi statusUi = new VaccineUi.VaccineStatusUi(cmbStatus, cmbStatusTitle,
                    cmbStatusDescription, cmbStatusCode, status, statusMessage, statusError);

            Integer vaccineCount = vaccineDetails.getVaccineCount();
            // A missing count becomes 0, the same value the empty and error models use.
            Integer countValue = vaccineCount == null ? zero : vaccineCount;

            // Mask 12 sets bits 4 and 8. hasDetails and isOpened stay true, and the null rotation
            // and height are replaced by ObservableFloat(180.0F) and ObservableInt(-2).
            VaccineUi.DetailsUi details = new VaccineUi.DetailsUi(true, true, null, null, 12);

            Application application = getApplication();
            Checks.checkExpression(application, "getApplication()");
            // The outer error of the full model is always hidden, yet it still carries the
            // top-level status, code and message. A failing status block shows up through
            // statusUi's error instead of this one.
            ErrorState success = new ErrorState();
            setFlag(success.visible, false);
            setValue(success.status, vaccineDetails.getStatus());
            setValue(success.code, vaccineDetails.getCode());
            setValue(success.message, vaccineDetails.getMessage());

            model = new VaccineUi(
                    message,
                    pdfShown,
                    success,
                    completed,
                    details,
                    records,
                    statusUi,
                    countValue
            );
        }
        return model;
    }

    /**
     * The checks run in a fixed order: null input, code "CV0009", code "CV0002", status not "S",
     * then the full mapping. Because the codes are tested before the status, a response with code
     * "CV0009" and status "S" still gets the hidden blank model.
     */
    private final CovTestUi toCovTestUi(GetCovidVaccineDetailsResponse.CovTestDetails covTestDetails) {
        CovTestUi model;

        if (covTestDetails == null) {
            CovTestUi.CtrUi ctr = new CovTestUi.CtrUi(false, (List) java.util.Collections.emptyList(), false);
            CovTestUi.ArtUi art = new CovTestUi.ArtUi(false, (List) java.util.Collections.emptyList(), false);
            model = new CovTestUi(false, false, false, "", null, ctr, art);
        } else if (Checks.areEqual((Object) covTestDetails.getCode(), (Object) "CV0009")) {
            CovTestUi.CtrUi ctr = new CovTestUi.CtrUi(false, (List) java.util.Collections.emptyList(), false);
            CovTestUi.ArtUi art = new CovTestUi.ArtUi(false, (List) java.util.Collections.emptyList(), false);
            model = new CovTestUi(false, false, false, "", null, ctr, art);
        } else if (Checks.areEqual((Object) covTestDetails.getCode(), (Object) "CV0002")) {
            // A null message becomes "", not the text "null".
            String ctrMessage = covTestDetails.getMessage() == null ? "" : String.valueOf(covTestDetails.getMessage());
            CovTestUi.CtrUi ctr = new CovTestUi.CtrUi(false, (List) java.util.Collections.emptyList(), false);
            CovTestUi.ArtUi art = new CovTestUi.ArtUi(false, (List) java.util.Collections.emptyList(), false);
            model = new CovTestUi(true, false, true, ctrMessage, null, ctr, art);
        } else if (!Checks.areEqual((Object) covTestDetails.getStatus(), (Object) "S")) {
            CovTestUi.CtrUi ctr = new CovTestUi.CtrUi(false, (List) java.util.Collections.emptyList(), false);
            CovTestUi.ArtUi art = new CovTestUi.ArtUi(false, (List) java.util.Collections.emptyList(), false);
            Application app = getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState error = new ErrorState();
            setFlag(error.visible, true);
            setValue(error.status, covTestDetails.getStatus());
            setValue(error.code, covTestDetails.getCode());
            setValue(error.message, covTestDetails.getMessage());
            // The section is shown with a visible error built from the top-level status, code and
            // message. showEmpty stays false and both sub-sections stay hidden.
            model = new CovTestUi(true, false, false, "", error, ctr, art);
        } else {
            GetCovidVaccineDetailsResponse.CovTestDetails.CovCtrDetails covCtr = covTestDetails.getCovCtr();
            GetCovidVaccineDetailsResponse.CovTestDetails.ArtDetails covArt = covTestDetails.getCovArt();

            // The title divider is shown when either test type has records.
            Collection<?> ctrRecordsCheck = covCtr != null ? covCtr.getRecords() : null;
            boolean showTitleDivider;
            if (ctrRecordsCheck == null || ctrRecordsCheck.isEmpty()) {
                Collection<?> artRecordsCheck = covArt != null ? covArt.getRecords() : null;
                showTitleDivider = artRecordsCheck != null && !artRecordsCheck.isEmpty();
            } else {
                showTitleDivider = true;
            }

            boolean ctrShown;
            // The ternary passes null when covCtr is absent, so covCtr is dereferenced inside only
            // after its status matched "S". The CTR list shows only with that status and at least
            // one record.
            if (Checks.areEqual(covCtr != null ? (Object) covCtr.getStatus() : null, (Object) "S")) {
                Collection<?> records = covCtr.getRecords();
                ctrShown = records != null && !records.isEmpty();
            } else {
                ctrShown = false;
            }

            List<CovTestUi.CtrUi.CtrRecordUi> ctrRecordUis;
            List<GetCovidVaccineDetailsResponse.CovTestDetails.CovCtrDetails.Record> ctrRecords;
            // The records are mapped whenever the list exists, even when the status is not "S" and
            // ctrShown is false. The model can therefore hold records that the flag keeps hidden.
            if (covCtr != null && (ctrRecords = covCtr.getRecords()) != null) {
                List<CovTestUi.CtrUi.CtrRecordUi> destination = new ArrayList<>(ctrRecords.size());
                int index = 0;
                for (GetCovidVaccineDetailsResponse.CovTestDetails.CovCtrDetails.Record record : ctrRecords) {
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Date ctrDate = CommonFunctions.toDate(record.getDate(), false);
                    Checks.checkExpression(ctrDate,
                            "CommonFunctions\n        \u2026oDate(record.date, false)");
                    String formattedCtrDate = common.AppUtils.formatDate(ctrDate, "dd MMM yyyy, hh:mm a");
                    String ctrTitle = record.getName();
                    if (ctrTitle == null) {
                        ctrTitle = "";
                    }
                    // showStatus depends only on whether isPositive is present. The image comes
                    // from isPositive and isSerology together, so it is computed even when
                    // showStatus is false.
                    boolean showStatus = record.isPositive() != null;
                    int statusImage = app.StatusImageMapper.imageForResult(record.isPositive(), record.isSerology());
                    String indicator = record.getIndicator();
                    if (indicator == null) {
                        indicator = "";
                    }
                    // The divider goes below every record except the last. For three records the
                    // flags are true, true, false. This is the opposite end from the vaccine
                    // records, which skip the first.
                    boolean showRecordDivider = index != covTestDetails.getCovCtr().getRecords().size() - 1;
                    destination.add(new CovTestUi.CtrUi.CtrRecordUi(formattedCtrDate, ctrTitle, showStatus,
                            statusImage, indicator, showRecordDivider));
                    index++;
                }
                ctrRecordUis = destination;
            } else {
                ctrRecordUis = (List) java.util.Collections.emptyList();
            }

            // In the full branch the CTR bottom divider is always true. Only the ART divider below
            // depends on the data.
            CovTestUi.CtrUi ctr = new CovTestUi.CtrUi(ctrShown, ctrRecordUis, true);

            boolean artShown;
            // Same rule as ctrShown: the ART list shows only when its status is "S" and it has at
            // least one record.
            if (Checks.areEqual(covArt != null ? (Object) covArt.getStatus() : null, (Object) "S")) {
                Collection<?> records = covArt.getRecords();
                artShown = records != null && !records.isEmpty();
            } else {
                artShown = false;
            }

            List<CovTestUi.ArtUi.ArtRecordUi> artRecordUis;
            List<GetCovidVaccineDetailsResponse.CovTestDetails.ArtDetails.Record> artRecords;
            if (covArt != null && (artRecords = covArt.getRecords()) != null) {
                List<CovTestUi.ArtUi.ArtRecordUi> destination = new ArrayList<>(artRecords.size());
                int index = 0;
                for (GetCovidVaccineDetailsResponse.CovTestDetails.ArtDetails.Record record : artRecords) {
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }
                    Date artDate = CommonFunctions.toDate(record.getDate(), false);
                    Checks.checkExpression(artDate,
                            "CommonFunctions\n        \u2026oDate(record.date, false)");
                    String formattedArtDate = common.AppUtils.formatDate(artDate, "dd MMM yyyy, hh:mm a");
                    int statusImage = app.StatusImageMapper.imageForStatus(record.getStatus());
                    String indicator = record.getIndicator();
                    if (indicator == null) {
                        indicator = "";
                    }
                    // Divider rule as for CTR: all ART records but the last get one, read again
                    // through covTestDetails on each pass.
                    boolean showRecordDivider = index != covTestDetails.getCovArt().getRecords().size() - 1;
                    destination.add(new CovTestUi.ArtUi.ArtRecordUi(formattedArtDate, statusImage, indicator,
                            showRecordDivider));
                    index++;
                }
                artRecordUis = destination;
            } else {
                artRecordUis = (List) java.util.Collections.emptyList();
            }

            boolean artBottomDivider;
            // The ART bottom divider is dropped only when CTR is shown with content. CTR with
            // status "S" and two records gives false. CTR absent, CTR failing, or CTR with status
            // "S" and an empty list gives true.
            if (Checks.areEqual(covCtr != null ? (Object) covCtr.getStatus() : null, (Object) "S")) {
                Collection<?> records = covCtr.getRecords();
                artBottomDivider = records == null || records.isEmpty();
            } else {
                artBottomDivider = true;
            }

            CovTestUi.ArtUi art = new CovTestUi.ArtUi(artShown, artRecordUis, artBottomDivider);

            ErrorState error;
            // At most one sub-section error is attached, and CTR wins. If both CTR and ART have a
            // status other than "S", only the CTR status, code and message appear. When both are
            // absent or both are "S", the error is null.
            if (covTestDetails.getCovCtr() != null
                    && !Checks.areEqual((Object) covTestDetails.getCovCtr().getStatus(), (Object) "S")) {
                Application app = getApplication();
                Checks.checkExpression(app, "getApplication()");
                error = new ErrorState();
                setFlag(error.visible, true);
                setValue(error.status, covTestDetails.getCovCtr().getStatus());
                setValue(error.code, covTestDetails.getCovCtr().getCode());
                setValue(error.message, covTestDetails.getCovCtr().getMessage());
            } else if (covTestDetails.getCovArt() != null
                    && !Checks.areEqual((Object) covTestDetails.getCovArt().getStatus(), (Object) "S")) {
                Application app = getApplication();
                Checks.checkExpression(app, "getApplication()");
                error = new ErrorState();
                setFlag(error.visible, true);
                setValue(error.status, covTestDetails.getCovArt().getStatus());
                setValue(error.code, covTestDetails.getCovArt().getCode());
                setValue(error.message, covTestDetails.getCovArt().getMessage());
            } else {
                error = null;
            }

            // showEmpty is false and the empty message is "". Both sub-sections may still be
            // hidden if neither has status "S" with records, and in that case only the error, if
            // any, is visible.
            model = new CovTestUi(true, showTitleDivider, false, "", error, ctr, art);
        }
        return model;
    }

    /**
     * Emits a new Object each time, so even two back-to-back calls give two distinct items on
     * refreshSubject.
     */
    public static final void notifyUpdate(ObservableTimeoutTimed viewModel) {
        viewModel.refreshSubject.onNext(new Object());
    }

    /**
     * Writes the three slot states first, then appointment, vaccine and test, each through its own
     * setValue. Listeners on an earlier state can run before the later states are written, so a
     * listener that needs the whole response should wait for refreshSubject.
     */
    public static final void applySlot(ObservableTimeoutTimed viewModel, GetCovidVaccineDetailsResponse slot) {
        setValue(viewModel.slotStatusState, slot.getPatienName());
        setValue(viewModel.slotIdState, slot.getPatienNric());
        setValue(viewModel.slotMessageState, slot.getConsentMessage());

        // The patient name, NRIC and consent message above are applied for every response. Any status other
        // than "S" resets all three sections to hidden blanks and skips the detailed mapping. The
        // vaccine blank here carries a null message, where toVaccineUi's null-input model uses "".
        if (!Checks.areEqual((Object) slot.status, (Object) "S")) {
            setValue(viewModel.appointmentState, new AppointmentUi(null, null, null, null, null));
            setValue(viewModel.vaccineState, new VaccineUi(null, false, null, 1, null, null, null, 0));
            CovTestUi.CtrUi ctr = new CovTestUi.CtrUi(false, (List) java.util.Collections.emptyList(), false);
            CovTestUi.ArtUi art = new CovTestUi.ArtUi(false, (List) java.util.Collections.emptyList(), false);
            setValue(viewModel.covTestState, new CovTestUi(false, false, false, "", null, ctr, art));
            return;
        }

        // hasRecords is true only when the details exist and the record list is non-null and
        // non-empty. It is computed once and used only to pick the branch below.
        GetCovidVaccineDetailsResponse.AppointmentDetails appointmentDetails = slot.getAppointmentDetails();
        AppointmentUi appointmentUi;

        boolean hasRecords = false;
        if (appointmentDetails != null) {
            Collection<?> appointmentRecords = appointmentDetails.getAppointmentRecords();
            hasRecords = appointmentRecords != null && !appointmentRecords.isEmpty();
        }

        // Branch one: status "S" with no records. The message and legend are shown with ""
        // fallbacks, the error is hidden but keeps status, code and message, and there is no
        // legend URL or record list.
        if (!hasRecords && Checks.areEqual(appointmentDetails != null
                ? (Object) appointmentDetails.getStatus() : null, (Object) "S")) {
            String appointmentMessage = appointmentDetails.getAppointmentMessage();
            String message = appointmentMessage == null ? "" : appointmentMessage;
            String appointmentLegend = appointmentDetails.getAppointmentLegend();
            String legend = appointmentLegend == null ? "" : appointmentLegend;
            Application app = viewModel.getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState error = new ErrorState();
            setFlag(error.visible, false);
            setValue(error.status, appointmentDetails.getStatus());
            setValue(error.code, appointmentDetails.getCode());
            setValue(error.message, appointmentDetails.getMessage());
            appointmentUi = new AppointmentUi(message, legend, null, error, null);
        } else if (!Checks.areEqual(appointmentDetails != null ? (Object) appointmentDetails.getStatus() : null, (Object) "S")
                && !Checks.areEqual(appointmentDetails != null ? (Object) appointmentDetails.getCode() : null, (Object) "SD1000")) {
            Application app = viewModel.getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState error = new ErrorState();
            setFlag(error.visible, true);
            setValue(error.status, appointmentDetails != null ? appointmentDetails.getStatus() : null);
            setValue(error.code, appointmentDetails != null ? appointmentDetails.getCode() : null);
            setValue(error.message, appointmentDetails != null ? appointmentDetails.getMessage() : null);
            appointmentUi = new AppointmentUi(null, null, null, error, null);
        } else if (!Checks.areEqual((Object) appointmentDetails.getStatus(), (Object) "S")
                && Checks.areEqual((Object) appointmentDetails.getCode(), (Object) "SD1000")
                || Checks.areEqual((Object) appointmentDetails.getStatus(), (Object) "S")
                && Checks.areEqual((Object) appointmentDetails.getCode(), (Object) "CV0006")) {
            Application app = viewModel.getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState error = new ErrorState();
            setFlag(error.visible, false);
            setValue(error.status, appointmentDetails.getStatus());
            setValue(error.code, appointmentDetails.getCode());
            setValue(error.message, appointmentDetails.getMessage());
            appointmentUi = new AppointmentUi(null, null, null, error, null);
        } else {
            String appointmentMessage = appointmentDetails.getAppointmentMessage();
            String message = appointmentMessage == null ? "" : appointmentMessage;
            String appointmentLegendUrl = appointmentDetails.getAppointmentLegendUrl();
            String legendUrl = appointmentLegendUrl == null ? "" : appointmentLegendUrl;

            List<GetCovidVaccineDetailsResponse.AppointmentDetails.ApppointmentRecords> appointmentRecords = appointmentDetails.getAppointmentRecords();
            List<AppointmentUi.AppointmentRecordUi> records;
            if (appointmentRecords != null) {
                List<AppointmentUi.AppointmentRecordUi> destination = new ArrayList<>(appointmentRecords.size());
                int index = 0;
                for (GetCovidVaccineDetailsResponse.AppointmentDetails.ApppointmentRecords record : appointmentRecords) {
                    if (index < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }

                    // The same timestamp string is parsed five times with "yyyy-MM-dd'T'HH:mm:ss",
                    // and the five patterns give the short weekday, day of month, short month,
                    // year and 12-hour time. A null or unparsable timestamp leaves each part as
                    // "", which the record constructor accepts.
                    String dayDateTime = record.getAppointmentDateTime();
                    String day = "";
                    if (dayDateTime != null) {
                        Date parsed = app.CommonUtils.parseDateWithFormat(dayDateTime, "yyyy-MM-dd'T'HH:mm:ss");
                        if (parsed != null) {
                            String formatted = common.AppUtils.formatDate(parsed, "EEE");
                            if (formatted != null) {
                                day = formatted;
                            }
                        }
                    }

                    String dateDateTime = record.getAppointmentDateTime();
                    String date = "";
                    if (dateDateTime != null) {
                        Date parsed = app.CommonUtils.parseDateWithFormat(dateDateTime, "yyyy-MM-dd'T'HH:mm:ss");
                        if (parsed != null) {
                            String formatted = common.AppUtils.formatDate(parsed, "dd");
                            if (formatted != null) {
                                date = formatted;
                            }
                        }
                    }

                    String monthDateTime = record.getAppointmentDateTime();
                    String month = "";
                    if (monthDateTime != null) {
                        Date parsed = app.CommonUtils.parseDateWithFormat(monthDateTime, "yyyy-MM-dd'T'HH:mm:ss");
                        if (parsed != null) {
                            String formatted = common.AppUtils.formatDate(parsed, "MMM");
                            if (formatted != null) {
                                month = formatted;
                            }
                        }
                    }

                    String yearDateTime = record.getAppointmentDateTime();
                    String year = "";
                    if (yearDateTime != null) {
                        Date parsed = app.CommonUtils.parseDateWithFormat(yearDateTime, "yyyy-MM-dd'T'HH:mm:ss");
                        if (parsed != null) {
                            String formatted = common.AppUtils.formatDate(parsed, "yyyy");
                            if (formatted != null) {
                                year = formatted;
                            }
                        }
                    }

                    String timeDateTime = record.getAppointmentDateTime();
                    String time = "";
                    if (timeDateTime != null) {
                        Date parsed = app.CommonUtils.parseDateWithFormat(timeDateTime, "yyyy-MM-dd'T'HH:mm:ss");
                        if (parsed != null) {
                            String formatted = common.AppUtils.formatDate(parsed, "hh:mm a");
                            if (formatted != null) {
                                time = formatted;
                            }
                        }
                    }

                    String venue = record.getAppointmentVenue();
                    if (venue == null) {
                        // A missing venue becomes "". The AppointmentRecordUi constructor runs
                        // checkParameter on all six of its strings, and these fallbacks keep null
                        // away from it.
                        venue = "";
                    }

                    // The divider goes below every record except the last. Two records give true,
                    // false, and a single record gives false.
                    boolean showDivider = index != appointmentDetails.getAppointmentRecords().size() - 1;
                    destination.add(new AppointmentUi.AppointmentRecordUi(day, date, month, year, time, venue, showDivider));
                    index++;
                }
                records = destination;
            } else {
                records = null;
            }

            Application app = viewModel.getApplication();
            Checks.checkExpression(app, "getApplication()");
            ErrorState error = new ErrorState();
            setFlag(error.visible, false);
            setValue(error.status, appointmentDetails.getStatus());
            setValue(error.code, appointmentDetails.getCode());
            setValue(error.message, appointmentDetails.getMessage());
            appointmentUi = new AppointmentUi(message, null, legendUrl, error, records);
        }
        // The appointment state is written before the vaccine and test models are built. An
        // exception while mapping a vaccine or test record therefore leaves the appointment state
        // already updated and the later states unchanged.
        setValue(viewModel.appointmentState, appointmentUi);

        VaccineUi vaccineUi = viewModel.toVaccineUi(slot.getVaccineDetails());
        setValue(viewModel.vaccineState, vaccineUi);

        CovTestUi covTestUi = viewModel.toCovTestUi(slot.getCovTestDetails());
        setValue(viewModel.covTestState, covTestUi);
    }

    /**
     * Appointment section model. The constructor checks nothing, so any field may be null, as the
     * blank and error models built in applySlot show.
     */
    public static final class AppointmentUi {
        public final String message;
        public final String legend;
        private final String legendUrl;
        public final ErrorState error;
        public final List<AppointmentRecordUi> records;

        public AppointmentUi(String appointmentMessage,
                             String appointmentLegend, String appointmentLegendUrl, ErrorState error,
                             List<AppointmentRecordUi> appointmentRecords) {
            this.message = appointmentMessage;
            this.legend = appointmentLegend;
            this.legendUrl = appointmentLegendUrl;
            this.error = error;
            this.records = appointmentRecords;
        }

        /**
         * Compares every field, including the private legendUrl, so two models that differ only in
         * their legend URL are not equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AppointmentUi) {
                    AppointmentUi that = (AppointmentUi) other;
                    if (Checks.areEqual((Object) this.message, (Object) that.message) && Checks.areEqual((Object) this.legend, (Object) that.legend) && Checks.areEqual((Object) this.legendUrl, (Object) that.legendUrl) && Checks.areEqual((Object) this.error, (Object) that.error) && Checks.areEqual((Object) this.records, (Object) that.records)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            // Standard 31-based combination with 0 for null. For a model whose fields are all
            // null, the result is 0 at every step.
            int result = this.message != null ? this.message.hashCode() : 0;
            result = result * 31 + (this.legend != null ? this.legend.hashCode() : 0);
            result = result * 31 + (this.legendUrl != null ? this.legendUrl.hashCode() : 0);
            result = result * 31 + (this.error != null ? this.error.hashCode() : 0);
            return result * 31 + (this.records != null ? this.records.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The text is labelled AppointmentDetails and uses the response's field names, so log
            // lines show those names rather than this class name.
            return "AppointmentDetails(appointmentMessage=" + this.message + ", appointmentLegend=" + this.legend + ", appointmentLegendUrl=" + this.legendUrl + ", error=" + this.error + ", appointmentRecords=" + this.records + ")";
        }

        public static final class AppointmentRecordUi {
            public final String day;
            public final String date;
            public final String month;
            public final String year;
            public final String time;
            public final String venue;
            public final boolean showDivider;

            /**
             * All six strings are checked, and only the boolean may be any value. applySlot
             * guarantees this by substituting "" for every missing part.
             */
            public AppointmentRecordUi(String appointmentDay,
                                       String appointmentDate, String appointmentMonth, String appointmentYear,
                                       String appointmentTime, String appointmentVenue, boolean showDivider) {
                Checks.checkParameter((Object) appointmentDay, "appointmentDay");
                Checks.checkParameter((Object) appointmentDate, "appointmentDate");
                Checks.checkParameter((Object) appointmentMonth, "appointmentMonth");
                Checks.checkParameter((Object) appointmentYear, "appointmentYear");
                Checks.checkParameter((Object) appointmentTime, "appointmentTime");
                Checks.checkParameter((Object) appointmentVenue, "appointmentVenue");
                this.day = appointmentDay;
                this.date = appointmentDate;
                this.month = appointmentMonth;
                this.year = appointmentYear;
                this.time = appointmentTime;
                this.venue = appointmentVenue;
                this.showDivider = showDivider;
            }

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof AppointmentRecordUi) {
                        AppointmentUi.AppointmentRecordUi that = (AppointmentUi.AppointmentRecordUi) other;
                        if (Checks.areEqual((Object) this.day, (Object) that.day) && Checks.areEqual((Object) this.date, (Object) that.date) && Checks.areEqual((Object) this.month, (Object) that.month) && Checks.areEqual((Object) this.year, (Object) that.year) && Checks.areEqual((Object) this.time, (Object) that.time) && Checks.areEqual((Object) this.venue, (Object) that.venue) && this.showDivider == that.showDivider) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int result = this.day != null ? this.day.hashCode() : 0;
                result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
                result = result * 31 + (this.month != null ? this.month.hashCode() : 0);
                result = result * 31 + (this.year != null ? this.year.hashCode() : 0);
                result = result * 31 + (this.time != null ? this.time.hashCode() : 0);
                result = result * 31 + (this.venue != null ? this.venue.hashCode() : 0);
                // A boolean adds 1 for true and 0 for false, so two records that differ only in
                // showDivider have hash codes one apart.
                return result * 31 + (this.showDivider ? 1 : 0);
            }

            @Override
            public final String toString() {
                // The text is labelled AppointmentRecords, and the divider flag is printed as
                // showRecordDivider, which is not the field's name here.
                return "AppointmentRecords(appointmentDay=" + this.day + ", appointmentDate=" + this.date + ", appointmentMonth=" + this.month + ", appointmentYear=" + this.year + ", appointmentTime=" + this.time + ", appointmentVenue=" + this.venue + ", showRecordDivider=" + this.showDivider + ")";
            }
        }
    }

    /**
     * Test section model. emptyMessage, ctr and art go through checkParameter, but error may be
     * null, and in the full branch it is null whenever neither sub-section failed.
     */
    public static final class CovTestUi {
        public final boolean isShown;
        public final boolean showTitleDivider;
        public final boolean showEmpty;
        public final String emptyMessage;
        public final ErrorState error;
        public final CtrUi ctr;
        public final ArtUi art;

        public CovTestUi(boolean isShown, boolean showTitleDivider,
                         boolean showEmpty, String emptyMessage, ErrorState error,
                         CtrUi ctr, ArtUi art) {
            Checks.checkParameter((Object) emptyMessage, "emptyMessage");
            Checks.checkParameter(ctr, "ctr");
            Checks.checkParameter(art, "art");
            this.isShown = isShown;
            this.showTitleDivider = showTitleDivider;
            this.showEmpty = showEmpty;
            this.emptyMessage = emptyMessage;
            this.error = error;
            this.ctr = ctr;
            this.art = art;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CovTestUi) {
                    CovTestUi that = (CovTestUi) other;
                    if (this.isShown == that.isShown && this.showTitleDivider == that.showTitleDivider && this.showEmpty == that.showEmpty && Checks.areEqual((Object) this.emptyMessage, (Object) that.emptyMessage) && Checks.areEqual((Object) this.error, (Object) that.error) && Checks.areEqual((Object) this.ctr, (Object) that.ctr) && Checks.areEqual((Object) this.art, (Object) that.art)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int result = this.isShown ? 1 : 0;
            result = result * 31 + (this.showTitleDivider ? 1 : 0);
            result = result * 31 + (this.showEmpty ? 1 : 0);
            result = result * 31 + (this.emptyMessage != null ? this.emptyMessage.hashCode() : 0);
            result = result * 31 + (this.error != null ? this.error.hashCode() : 0);
            result = result * 31 + (this.ctr != null ? this.ctr.hashCode() : 0);
            return result * 31 + (this.art != null ? this.art.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The text is labelled CTRDetails, although the model covers both the CTR and the ART
            // parts.
            return "CTRDetails(isShown=" + this.isShown + ", showTitleDivider=" + this.showTitleDivider + ", showEmpty=" + this.showEmpty + ", emptyMessage=" + this.emptyMessage + ", error=" + this.error + ", ctr=" + this.ctr + ", art=" + this.art + ")";
        }

        /**
         * CTR sub-section. Each instance gets its own PublishSubject and the fixed title, and
         * neither of them takes part in equals, hashCode or toString.
         */
        public static final class CtrUi {
            public final boolean isShown;
            public final List<CtrRecordUi> records;
            public final boolean showBottomDivider;
            public final String title;
            public final PublishSubject<Object> subject;

            /**
             * Only the record list goes through checkParameter, so every caller passes at least an
             * empty list, as toCovTestUi does in each of its branches.
             */
            public CtrUi(boolean isShown, List<CtrRecordUi> records, boolean showBottomDivider) {
                Checks.checkParameter(records, "records");
                this.isShown = isShown;
                this.records = records;
                this.showBottomDivider = showBottomDivider;
                this.title = "PCR / Serology";
                PublishSubject<Object> subject = PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
                this.subject = subject;
            }

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof CtrUi) {
                        CtrUi that = (CtrUi) other;
                        if (this.isShown == that.isShown && Checks.areEqual((Object) this.records, (Object) that.records) && this.showBottomDivider == that.showBottomDivider) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                // Worked case: isShown true, an empty list (hash 1 by the List contract) and no
                // divider give 1, then 1*31+1 = 32, then 32*31+0 = 992.
                int result = this.isShown ? 1 : 0;
                result = result * 31 + (this.records != null ? this.records.hashCode() : 0);
                return result * 31 + (this.showBottomDivider ? 1 : 0);
            }

            @Override
            public final String toString() {
                return "Ctr(isShown=" + this.isShown + ", records=" + this.records + ", showBottomDivider=" + this.showBottomDivider + ")";
            }

            /**
             * One formatted CTR row. The date uses "dd MMM yyyy, hh:mm a", and statusImage is an
             * int chosen by StatusImageMapper.
             */
            public static final class CtrRecordUi {
                public final String ctrDate;
                public final String ctrTitle;
                public final boolean showStatus;
                public final int statusImage;
                public final String indicator;
                public final boolean showRecordDivider;

                public CtrRecordUi(String ctrDate, String ctrTitle, boolean showStatus,
                                   int statusImage, String indicator, boolean showRecordDivider) {
                    Checks.checkParameter((Object) ctrDate, "ctrDate");
                    Checks.checkParameter((Object) ctrTitle, "ctrTitle");
                    Checks.checkParameter((Object) indicator, "indicator");
                    this.ctrDate = ctrDate;
                    this.ctrTitle = ctrTitle;
                    this.showStatus = showStatus;
                    this.statusImage = statusImage;
                    this.indicator = indicator;
                    this.showRecordDivider = showRecordDivider;
                }

                @Override
                public final boolean equals(Object other) {
                    if (this != other) {
                        if (other instanceof CtrRecordUi) {
                            CovTestUi.CtrUi.CtrRecordUi that = (CovTestUi.CtrUi.CtrRecordUi) other;
                            if (Checks.areEqual((Object) this.ctrDate, (Object) that.ctrDate) && Checks.areEqual((Object) this.ctrTitle, (Object) that.ctrTitle) && this.showStatus == that.showStatus && this.statusImage == that.statusImage && Checks.areEqual((Object) this.indicator, (Object) that.indicator) && this.showRecordDivider == that.showRecordDivider) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public final int hashCode() {
                    int result = this.ctrDate != null ? this.ctrDate.hashCode() : 0;
                    result = result * 31 + (this.ctrTitle != null ? this.ctrTitle.hashCode() : 0);
                    result = result * 31 + (this.showStatus ? 1 : 0);
                    // statusImage is added as a raw int, so a large image value dominates the sum,
                    // which wraps silently on overflow as int arithmetic does.
                    result = result * 31 + this.statusImage;
                    result = result * 31 + (this.indicator != null ? this.indicator.hashCode() : 0);
                    return result * 31 + (this.showRecordDivider ? 1 : 0);
                }

                @Override
                public final String toString() {
                    return "Record(ctrDate=" + this.ctrDate + ", ctrTitle=" + this.ctrTitle + ", showStatus=" + this.showStatus + ", statusImage=" + this.statusImage + ", indicator=" + this.indicator + ", showRecordDivider=" + this.showRecordDivider + ")";
                }
            }
        }

        /**
         * ART sub-section. It mirrors CtrUi, but its flag is called showArt, and like CtrUi its
         * title and subject are left out of equals and hashCode.
         */
        public static final class ArtUi {
            public final boolean showArt;
            public final List<ArtRecordUi> records;
            public final boolean showBottomDivider;
            public final String title;
            public final PublishSubject<Object> subject;

            public ArtUi(boolean showArt, List<ArtRecordUi> records, boolean showBottomDivider) {
                Checks.checkParameter(records, "records");
                this.showArt = showArt;
                this.records = records;
                this.showBottomDivider = showBottomDivider;
                this.title = "Antigen Rapid Test";
                PublishSubject<Object> subject = PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
                this.subject = subject;
            }

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ArtUi) {
                        CovTestUi.ArtUi that = (CovTestUi.ArtUi) other;
                        if (this.showArt == that.showArt && Checks.areEqual((Object) this.records, (Object) that.records) && this.showBottomDivider == that.showBottomDivider) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int result = this.showArt ? 1 : 0;
                result = result * 31 + (this.records != null ? this.records.hashCode() : 0);
                return result * 31 + (this.showBottomDivider ? 1 : 0);
            }

            @Override
            public final String toString() {
                // The flag is printed as isShown although the field is showArt, so the log text
                // matches CtrUi's layout.
                return "Art(isShown=" + this.showArt + ", records=" + this.records + ", showBottomDivider=" + this.showBottomDivider + ")";
            }

            /**
             * One formatted ART row. Its date field is named ctrDate like the CTR row, and it has
             * no title. It uses the same date pattern, and its image comes from the record's
             * status alone.
             */
            public static final class ArtRecordUi {
                public final String ctrDate;
                public final int statusImage;
                public final String indicator;
                public final boolean showRecordDivider;

                public ArtRecordUi(String ctrDate, int statusImage, String indicator,
                                   boolean showRecordDivider) {
                    Checks.checkParameter((Object) ctrDate, "ctrDate");
                    Checks.checkParameter((Object) indicator, "indicator");
                    this.ctrDate = ctrDate;
                    this.statusImage = statusImage;
                    this.indicator = indicator;
                    this.showRecordDivider = showRecordDivider;
                }

                @Override
                public final boolean equals(Object other) {
                    if (this != other) {
                        if (other instanceof ArtRecordUi) {
                            CovTestUi.ArtUi.ArtRecordUi that = (CovTestUi.ArtUi.ArtRecordUi) other;
                            if (Checks.areEqual((Object) this.ctrDate, (Object) that.ctrDate) && this.statusImage == that.statusImage && Checks.areEqual((Object) this.indicator, (Object) that.indicator) && this.showRecordDivider == that.showRecordDivider) {
                                return true;
                            }
                        }

                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public final int hashCode() {
                    int result = this.ctrDate != null ? this.ctrDate.hashCode() : 0;
                    result = result * 31 + this.statusImage;
                    result = result * 31 + (this.indicator != null ? this.indicator.hashCode() : 0);
                    return result * 31 + (this.showRecordDivider ? 1 : 0);
                }

                @Override
                public final String toString() {
                    // The text is labelled Record, the same label CtrRecordUi prints, so log lines
                    // alone do not tell the two kinds of row apart.
                    return "Record(ctrDate=" + this.ctrDate + ", statusImage=" + this.statusImage + ", indicator=" + this.indicator + ", showRecordDivider=" + this.showRecordDivider + ")";
                }
            }
        }
    }

    /**
     * Vaccine section model. The constructor checks nothing, and each instance creates two
     * PublishSubjects that are left out of equals, hashCode and toString.
     */
    public static final class VaccineUi {
        public final String vaccineMessage;
        public final boolean showPdf;
        public final ErrorState error;
        private final Integer vaccineCompleted;
        public final DetailsUi details;
        public final List<VaccineRecordUi> vaccineRecords;
        public final VaccineStatusUi vaccineStatus;
        private final Integer vaccineCount;
        public final PublishSubject<String> titleSubject;
        public final PublishSubject<Object> eventSubject;

        /**
         * vaccineCompleted and vaccineCount are boxed Integers, and every model built in this
         * class passes a non-null value for both: 1 and 0 in the blank and error cases.
         */
        public VaccineUi(String vaccineMessage, boolean showPdf, ErrorState error,
                         Integer vaccineCompleted, DetailsUi details, List<VaccineRecordUi> vaccineRecords,
                         VaccineStatusUi vaccineStatus, Integer vaccineCount) {
            this.vaccineMessage = vaccineMessage;
            this.showPdf = showPdf;
            this.error = error;
            this.vaccineCompleted = vaccineCompleted;
            this.details = details;
            this.vaccineRecords = vaccineRecords;
            this.vaccineStatus = vaccineStatus;
            this.vaccineCount = vaccineCount;
            PublishSubject<String> titleSubject = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(titleSubject, "PublishSubject.create()");
            this.titleSubject = titleSubject;
            PublishSubject<Object> eventSubject = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(eventSubject, "PublishSubject.create()");
            this.eventSubject = eventSubject;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VaccineUi) {
                    VaccineUi that = (VaccineUi) other;
                    // The status block is compared through its own equals, which includes its
                    // nested ErrorState. Two VaccineUi objects built from the same response
                    // compare equal only if ErrorState equality treats those errors as equal.
                    if (Checks.areEqual((Object) this.vaccineMessage, (Object) that.vaccineMessage) && this.showPdf == that.showPdf && Checks.areEqual((Object) this.error, (Object) that.error) && Checks.areEqual((Object) this.vaccineCompleted, (Object) that.vaccineCompleted) && Checks.areEqual((Object) this.details, (Object) that.details) && Checks.areEqual((Object) this.vaccineRecords, (Object) that.vaccineRecords) && Checks.areEqual(this.vaccineStatus, that.vaccineStatus) && Checks.areEqual((Object) this.vaccineCount, (Object) that.vaccineCount)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public final int hashCode() {
            int result = this.vaccineMessage != null ? this.vaccineMessage.hashCode() : 0;
            result = result * 31 + (this.showPdf ? 1 : 0);
            result = result * 31 + (this.error != null ? this.error.hashCode() : 0);
            result = result * 31 + (this.vaccineCompleted != null ? this.vaccineCompleted.hashCode() : 0);
            result = result * 31 + (this.details != null ? this.details.hashCode() : 0);
            result = result * 31 + (this.vaccineRecords != null ? this.vaccineRecords.hashCode() : 0);
            result = result * 31 + (this.vaccineStatus != null ? this.vaccineStatus.hashCode() : 0);
            return result * 31 + (this.vaccineCount != null ? this.vaccineCount.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "VaccineDetails(vaccineMessage=" + this.vaccineMessage + ", showPdf=" + this.showPdf + ", error=" + this.error + ", vaccineCompleted=" + this.vaccineCompleted + ", details=" + this.details + ", vaccineRecords=" + this.vaccineRecords + ", vaccineStatus=" + this.vaccineStatus + ", vaccineCount=" + this.vaccineCount + ")";
        }

        /**
         * Status block of the vaccine section. cmbStatus is -1 when absent, and cmbStatusTitle is
         * the only string that is not checked, although toVaccineUi still passes "" for it.
         */
        public static final class VaccineStatusUi {
            public final int cmbStatus;
            public final String cmbStatusTitle;
            public final String cmbStatusDescription;
            private final String cmbStatusCode;
            private final String status;
            private final String message;
            public final ErrorState error;

            /**
             * The parameter order is title before description, while toVaccineUi reads description
             * first. The call there matches this order, and any new caller must follow it.
             */
            public VaccineStatusUi(int cmbStatus, String cmbStatusTitle,
                                   String cmbStatusDescription, String cmbStatusCode, String status, String message,
                                   ErrorState error) {
                Checks.checkParameter((Object) cmbStatusDescription, "cmbStatusDescription");
                Checks.checkParameter((Object) cmbStatusCode, "cmbStatusCode");
                Checks.checkParameter((Object) status, "status");
                Checks.checkParameter((Object) message, "message");
                this.cmbStatus = cmbStatus;
                this.cmbStatusTitle = cmbStatusTitle;
                this.cmbStatusDescription = cmbStatusDescription;
                this.cmbStatusCode = cmbStatusCode;
                this.status = status;
                this.message = message;
                this.error = error;
            }

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VaccineStatusUi) {
                        VaccineStatusUi that = (VaccineStatusUi) other;
                        if (this.cmbStatus == that.cmbStatus && Checks.areEqual((Object) this.cmbStatusTitle, (Object) that.cmbStatusTitle) && Checks.areEqual((Object) this.cmbStatusDescription, (Object) that.cmbStatusDescription) && Checks.areEqual((Object) this.cmbStatusCode, (Object) that.cmbStatusCode) && Checks.areEqual((Object) this.status, (Object) that.status) && Checks.areEqual((Object) this.message, (Object) that.message) && Checks.areEqual(this.error, that.error)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int result = this.cmbStatus;
                result = result * 31 + (this.cmbStatusTitle != null ? this.cmbStatusTitle.hashCode() : 0);
                result = result * 31 + (this.cmbStatusDescription != null ? this.cmbStatusDescription.hashCode() : 0);
                result = result * 31 + (this.cmbStatusCode != null ? this.cmbStatusCode.hashCode() : 0);
                result = result * 31 + (this.status != null ? this.status.hashCode() : 0);
                result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
                return result * 31 + (this.error != null ? this.error.hashCode() : 0);
            }

            @Override
            public final String toString() {
                return "VaccineStatus(cmbStatus=" + this.cmbStatus + ", cmbStatusTitle=" + this.cmbStatusTitle + ", cmbStatusDescription=" + this.cmbStatusDescription + ", cmbStatusCode=" + this.cmbStatusCode + ", status=" + this.status + ", message=" + this.message + ", error=" + this.error + ")";
            }
        }

        /**
         * One formatted vaccination row. All five strings are checked, and the divider flag marks
         * every row except the first.
         */
        public static final class VaccineRecordUi {
            public final String vaccineDate;
            public final String vaccineTitle;
            public final String vaccineDose;
            public final String vaccineVenue;
            public final String vaccineBatchNo;
            public final boolean showVaccineRecordsDivider;

            public VaccineRecordUi(String vaccineDate, String vaccineTitle,
                                   String vaccineDose, String vaccineVenue, String vaccineBatchNo,
                                   boolean showVaccineRecordsDivider) {
                Checks.checkParameter((Object) vaccineDate, "vaccineDate");
                Checks.checkParameter((Object) vaccineTitle, "vaccineTitle");
                Checks.checkParameter((Object) vaccineDose, "vaccineDose");
                Checks.checkParameter((Object) vaccineVenue, "vaccineVenue");
                Checks.checkParameter((Object) vaccineBatchNo, "vaccineBatchNo");
                this.vaccineDate = vaccineDate;
                this.vaccineTitle = vaccineTitle;
                this.vaccineDose = vaccineDose;
                this.vaccineVenue = vaccineVenue;
                this.vaccineBatchNo = vaccineBatchNo;
                this.showVaccineRecordsDivider = showVaccineRecordsDivider;
            }

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof VaccineRecordUi) {
                        VaccineUi.VaccineRecordUi that = (VaccineUi.VaccineRecordUi) other;
                        if (Checks.areEqual((Object) this.vaccineDate, (Object) that.vaccineDate) && Checks.areEqual((Object) this.vaccineTitle, (Object) that.vaccineTitle) && Checks.areEqual((Object) this.vaccineDose, (Object) that.vaccineDose) && Checks.areEqual((Object) this.vaccineVenue, (Object) that.vaccineVenue) && Checks.areEqual((Object) this.vaccineBatchNo, (Object) that.vaccineBatchNo) && this.showVaccineRecordsDivider == that.showVaccineRecordsDivider) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int result = this.vaccineDate != null ? this.vaccineDate.hashCode() : 0;
                result = result * 31 + (this.vaccineTitle != null ? this.vaccineTitle.hashCode() : 0);
                result = result * 31 + (this.vaccineDose != null ? this.vaccineDose.hashCode() : 0);
                result = result * 31 + (this.vaccineVenue != null ? this.vaccineVenue.hashCode() : 0);
                result = result * 31 + (this.vaccineBatchNo != null ? this.vaccineBatchNo.hashCode() : 0);
                return result * 31 + (this.showVaccineRecordsDivider ? 1 : 0);
            }

            @Override
            public final String toString() {
                return "VaccineRecords(vaccineDate=" + this.vaccineDate + ", vaccineTitle=" + this.vaccineTitle + ", vaccineDose=" + this.vaccineDose + ", vaccineVenue=" + this.vaccineVenue + ", vaccineBatchNo=" + this.vaccineBatchNo + ", showVaccineRecordsDivider=" + this.showVaccineRecordsDivider + ")";
            }
        }

        /**
         * Expandable details block. contentHeight, hasDetails and isOpened can be changed after
         * construction. The last two take part in equals and hashCode, so changing them changes
         * both results, while contentHeight is never compared.
         */
        public static final class DetailsUi {
            public int contentHeight;
            public boolean hasDetails;
            public boolean isOpened;
            public final ObservableFloat iconRotation;
            public final ObservableInt height;
            public final PublishSubject<Boolean> subject;

            /**
             * iconRotation and height must be non-null here. The public constructors meet this
             * only when the mask bits 4 and 8 are set, or when non-null objects are passed.
             */
            private DetailsUi(boolean hasDetails, boolean isOpened, ObservableFloat iconRotation,
                              ObservableInt height) {
                Checks.checkParameter(iconRotation, "iconRotation");
                Checks.checkParameter(height, "height");
                this.hasDetails = hasDetails;
                this.isOpened = isOpened;
                this.iconRotation = iconRotation;
                this.height = height;
                PublishSubject<Boolean> subject = PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
                this.subject = subject;
            }

            // Bits of defaultMask select which arguments are replaced by their defaults.
            public DetailsUi(boolean hasDetails, boolean isOpened,
                             ObservableFloat iconRotation, ObservableInt height,
                             int defaultMask) {
                // Each bit replaces one argument. For example, mask 5 forces hasDetails to false
                // and iconRotation to a new ObservableFloat(180.0F), while isOpened and height
                // keep the passed values. Each default call builds new observable objects rather
                // than sharing any.
                this((defaultMask & 1) != 0 ? false : hasDetails,
                        (defaultMask & 2) != 0 ? false : isOpened,
                        (defaultMask & 4) != 0 ? new ObservableFloat(180.0F) : iconRotation,
                        (defaultMask & 8) != 0 ? new ObservableInt(-2) : height);
            }

            public DetailsUi() {
                // Mask 15 sets all four bits, which gives false, false, ObservableFloat(180.0F) and
                // ObservableInt(-2) whatever is passed.
                this(false, false, null, null, 15);
            }

            @Override
            public final boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof DetailsUi) {
                        VaccineUi.DetailsUi that = (VaccineUi.DetailsUi) other;
                        // The observable holders are compared through their own equals, so whether
                        // two separately built blocks match depends on how ObservableFloat and
                        // ObservableInt define equality.
                        if (this.hasDetails == that.hasDetails && this.isOpened == that.isOpened && Checks.areEqual(this.iconRotation, that.iconRotation) && Checks.areEqual(this.height, that.height)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public final int hashCode() {
                int result = this.hasDetails ? 1 : 0;
                result = result * 31 + (this.isOpened ? 1 : 0);
                result = result * 31 + (this.iconRotation != null ? this.iconRotation.hashCode() : 0);
                return result * 31 + (this.height != null ? this.height.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // The text is labelled Details, and it prints the observable holders through their
                // own toString, not the numbers they hold.
                return "Details(hasDetails=" + this.hasDetails + ", isOpened=" + this.isOpened + ", iconRotation=" + this.iconRotation + ", height=" + this.height + ")";
            }
        }
    }
}
