/*
 * Loads one source's art test results off the main thread and publishes them as bindable state: a
 * date range, a note and a list of display rows. load() raises the shared loading flag and tells
 * the error state it is loading. It then subscribes to labResultsRepository.getLabResults with
 * four callbacks, each of which lowers the loading flag before doing its own work. One maps the
 * response into rows, one clears and resets the redzone account repository, one hands the response
 * to the error state, and one reports a throwable. The subscription is kept in a composite that
 * onCleared() disposes, and sourceCode must be set before load() runs.
 */
package app;

import o.BaseViewModel;
import o.LoadingState;
import o.AccountState;
import o.ErrorState;
import o.ParallelFilterTry;
import o.RedzoneAccountRepository;
import androidx.databinding.ObservableArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetArtDataResponse;
import o.Checks;
import common.CommonFunctions;

public final class ArtResultsViewModel extends BaseViewModel {
    /**
     * Must be assigned before load() runs; while it is still null, load() goes to the
     * uninitialized-property check instead of the repository.
     */
    public String sourceCode;
    /**
     * Passed to getLabResults unchanged, so it may stay null.
     */
    public String sourceType;
    /**
     * Holds the subscription made by load() so that onCleared() can dispose it.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Starts as null and is replaced on each response with a DateRange built from the response's
     * display id and display name.
     */
    public final ObservableValue<DateRange> dateRange;
    public final AccountState redzoneObserver;
    /**
     * Starts as null and is replaced on each response with a Note wrapping the response's remarks.
     */
    public final ObservableValue<Note> note;
    private final LabResultsRepository labResultsRepository;
    /**
     * Bound row list; each response replaces its whole contents rather than appending to them.
     */
    public final ObservableArrayList<Record> records;

    public ArtResultsViewModel(
            Application application,
            LabResultsRepository labResultsRepository,
            RedzoneAccountRepository redzoneRepository) {
        super(application);
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(labResultsRepository, "labResultsRepository");
        Checks.checkNotNullParameter(redzoneRepository, "redzoneRepository");
        this.labResultsRepository = labResultsRepository;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Wraps the redzone repository, which RefreshRedzoneLambda reaches through
        // accountRepository before pushing an identifier through identifierSubject.
        this.redzoneObserver = new AccountState(redzoneRepository);
        this.dateRange = new ObservableValue<DateRange>(null);
        this.note = new ObservableValue<Note>(null);
        this.records = new ObservableArrayList<Record>();
    }

    @Override
    public final void load() {
        ((ErrorState) errorState.value).onLoading();
        // The flag only flips, and only notifies, when it is currently false, so a second load()
        // while one is in flight sends no extra callback; loadingSubject still receives the
        // current value on every call.
        LoadingState loadingHolder = (LoadingState) loadingState.value;
        ObservableFlag loading = loadingHolder.loading;
        if (!loading.value) {
            loading.value = true;
            // Registered callbacks are only notified when there are any
            boolean hasCallbacks;
            // The callback registry is read under the flag's lock, while the notify itself runs
            // outside the lock.
            synchronized (loading) {
                hasCallbacks = loading.callbacks != null;
            }
            if (hasCallbacks) {
                loading.callbacks.notifyCallbacks(loading, 0, null);
            }
        }
        loadingHolder.loadingSubject.onNext(loadingHolder.loading.value);
        LabResultsRepository labResultsRepository = this.labResultsRepository;
        String sourceCode = this.sourceCode;
        if (sourceCode == null) {
            Checks.throwUninitializedPropertyAccessException("sourceCode");
        }
        // The request runs on the Rx io scheduler and all four callbacks run on the Android main
        // thread, where the bindable fields are updated.
        io.reactivex.Observable observeOn =
                labResultsRepository
                        .getLabResults(sourceCode, this.sourceType)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Checks.checkNotNullExpressionValue(
                observeOn,
                "labResultsRepository.get\u2026dSchedulers.mainThread())");

        // Turns a response into bindable state: it lowers loading, replaces dateRange and note,
        // then rebuilds records from the art data entries.
        final class UpdateRecordsLambda extends Lambda implements Function1 {
            private final ArtResultsViewModel viewModel;

            UpdateRecordsLambda(ArtResultsViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object obj) {
                GetArtDataResponse artDataBundle = (GetArtDataResponse) obj;
                LoadingState loadingHolder = (LoadingState) viewModel.loadingState.value;
                ObservableFlag loading = loadingHolder.loading;
                // Mirrors the raise in load(): only a true flag is lowered and announced, and the
                // subject is fed either way.
                if (loading.value) {
                    loading.value = false;
                    boolean hasCallbacks;
                    synchronized (loading) {
                        hasCallbacks = loading.callbacks != null;
                    }
                    if (hasCallbacks) {
                        loading.callbacks.notifyCallbacks(loading, 0, null);
                    }
                }
                loadingHolder.loadingSubject.onNext(loadingHolder.loading.value);
                DateRange dateRange = new DateRange(artDataBundle.getDisplayId(), artDataBundle.getDisplayName());
                ObservableValue<DateRange> liveValue = viewModel.dateRange;
                // A freshly built DateRange is never the same reference as the held one, so this
                // branch runs and notifies listeners on every response.
                if (dateRange != liveValue.value) {
                    liveValue.value = dateRange;
                    boolean hasCallbacks;
                    synchronized (liveValue) {
                        hasCallbacks = liveValue.callbacks != null;
                    }
                    if (hasCallbacks) {
                        liveValue.callbacks.notifyCallbacks(liveValue, 0, null);
                    }
                }
                Note note = new Note(artDataBundle.getRemarks());
                ObservableValue<Note> liveValue2 = viewModel.note;
                // The same reference test as for dateRange applies, so the note is also replaced
                // and announced every time.
                if (note != liveValue2.value) {
                    liveValue2.value = note;
                    boolean hasCallbacks;
                    synchronized (liveValue2) {
                        hasCallbacks = liveValue2.callbacks != null;
                    }
                    if (hasCallbacks) {
                        liveValue2.callbacks.notifyCallbacks(liveValue2, 0, null);
                    }
                }
                Iterable<GetArtDataResponse.ArtData> artData = (Iterable) artDataBundle.getArtData();
                Checks.checkParameterIsNotNull(artData, "$this$collectionSizeOrDefault");
                // Presizes the list: art data holding 3 entries gives a capacity of 3, while an
                // iterable that is not a Collection starts at 10.
                int capacity = artData instanceof Collection ? ((Collection) artData).size() : 10;
                List<Record> ret = new ArrayList<>(capacity);
                for (GetArtDataResponse.ArtData record : artData) {
                    // Each entry's date string is converted with the false flag, and the result
                    // must be a non-null Date, as the check after it requires.
                    Date date = CommonFunctions.toDate(record.getDate(), false);
                    Checks.checkNotNullExpressionValue(
                            date,
                            "CommonFunctions\n        \u2026oDate(record.date, false)");
                    // The pattern asks for a two-digit day, a short month name, a four-digit year
                    // and 12-hour time with an AM/PM marker.
                    String formatted = common.AppUtils.formatDate(date, "dd MMM yyyy, hh:mm a");
                    ret.add(
                            new Record(
                                    formatted,
                                    record.getIndicator() != null ? record.getIndicator() : "",
                                    StatusImageMapper.imageForStatus(record.getStatus())));
                }
                AbstractCollection<Record> records = viewModel.records;
                // Clearing before adding replaces the list outright, so rows from an earlier
                // response never stay next to the new ones.
                records.clear();
                records.addAll(ret);
                return Unit.INSTANCE;
            }
        }

        // Takes no arguments. It clears loading and then triggers clear() and reset() on the
        // redzone repository, in that order, before pushing a status update.
        final class RefreshRedzoneLambda extends Lambda implements Function0 {
            private final ArtResultsViewModel viewModel;

            RefreshRedzoneLambda(ArtResultsViewModel viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                LoadingState loadingHolder = (LoadingState) viewModel.loadingState.value;
                ObservableFlag loading = loadingHolder.loading;
                if (loading.value) {
                    loading.value = false;
                    boolean hasCallbacks;
                    synchronized (loading) {
                        hasCallbacks = loading.callbacks != null;
                    }
                    if (hasCallbacks) {
                        loading.callbacks.notifyCallbacks(loading, 0, null);
                    }
                }
                loadingHolder.loadingSubject.onNext(loadingHolder.loading.value);
                AccountState redzoneObserver = viewModel.redzoneObserver;
                Checks.checkNotNullParameter("", "identifier");
                RedzoneAccountRepository redzoneRepository = redzoneObserver.accountRepository;
                redzoneRepository.clear();
                redzoneRepository.reset();
                redzoneObserver.identifierSubject.onNext("");
                return Unit.INSTANCE;
            }
        }

        // Clears loading, then passes the bundle to the current observer. The cast needs the
        // bundle to be a reply (a ParallelFilterTry).
        final class DeliverResultLambda extends Lambda implements Function1 {
            private final ArtResultsViewModel viewModel;

            DeliverResultLambda(ArtResultsViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object obj) {
                GetArtDataResponse artDataBundle = (GetArtDataResponse) obj;
                LoadingState loadingHolder = (LoadingState) viewModel.loadingState.value;
                ObservableFlag loading = loadingHolder.loading;
                if (loading.value) {
                    loading.value = false;
                    boolean hasCallbacks;
                    synchronized (loading) {
                        hasCallbacks = loading.callbacks != null;
                    }
                    if (hasCallbacks) {
                        loading.callbacks.notifyCallbacks(loading, 0, null);
                    }
                }
                loadingHolder.loadingSubject.onNext(loadingHolder.loading.value);
                ErrorState observer = (ErrorState) viewModel.errorState.value;
                Checks.checkNotNullExpressionValue(artDataBundle, "it");
                observer.onFailure((ParallelFilterTry) artDataBundle);
                return Unit.INSTANCE;
            }
        }

        // Reports a throwable: it hands the error, together with the view model, to the write
        // call, lowers loading, then switches the error state with onError().
        final class HandleErrorLambda extends Lambda implements Function1 {
            private final ArtResultsViewModel viewModel;

            HandleErrorLambda(ArtResultsViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Checks.checkNotNullParameter(th, "it");
                o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(viewModel, th);
                LoadingState loadingHolder = (LoadingState) viewModel.loadingState.value;
                ObservableFlag loading = loadingHolder.loading;
                if (loading.value) {
                    loading.value = false;
                    boolean hasCallbacks;
                    synchronized (loading) {
                        hasCallbacks = loading.callbacks != null;
                    }
                    if (hasCallbacks) {
                        loading.callbacks.notifyCallbacks(loading, 0, null);
                    }
                }
                loadingHolder.loadingSubject.onNext(loadingHolder.loading.value);
                ((ErrorState) viewModel.errorState.value).onError();
                return Unit.INSTANCE;
            }
        }

        // The four lambdas are passed in this order to subscribeWithFinally, which decides when
        // each one runs.
        io.reactivex.disposables.Disposable subscribe =
                common.RepeatedFrameTrimmer.subscribeWithFinally(
                        observeOn,
                        new UpdateRecordsLambda(this),
                        new RefreshRedzoneLambda(this),
                        new DeliverResultLambda(this),
                        new HandleErrorLambda(this));
        // Keeping the disposable here lets onCleared() cancel a request that is still in flight.
        disposables.add(subscribe);
    }

    @Override
    public final void onCleared() {
        // CompositeDisposable.clear() disposes every held subscription, so no callback updates
        // this view model after it is cleared.
        disposables.clear();
    }

    /**
     * One display row holds the formatted date text, the indicator text and a drawable resource
     * id, with value equality over all three fields.
     */
    public static final class Record {
        public final String date;
        public final String indicator;
        public final int statusImage;

        public Record(String date, String indicator, int statusImage) {
            // Both texts must be non-null; UpdateRecordsLambda substitutes an empty text for a
            // missing indicator before building a row.
            Checks.checkNotNullParameter((Object) date, "date");
            Checks.checkNotNullParameter((Object) indicator, "indicator");
            this.date = date;
            this.indicator = indicator;
            this.statusImage = statusImage;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Record) {
                    Record other = (Record) obj;
                    if (Checks.areEqual((Object) this.date, (Object) other.date)
                            && Checks.areEqual((Object) this.indicator, (Object) other.indicator)
                            && this.statusImage == other.statusImage) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the three fields as (date hash × 31 + indicator hash) × 31 + statusImage;
            // for date "a" (97), indicator "b" (98) and image 0 this gives (3007 + 98) × 31 =
            // 96255.
            String str = this.date;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.indicator;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return ((hashCode + i) * 31) + this.statusImage;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Record(date=").append(this.date).append(", indicator=")
                    .append(this.indicator).append(", statusImage=").append(this.statusImage).append(")")
                    .toString();
        }
    }
}
