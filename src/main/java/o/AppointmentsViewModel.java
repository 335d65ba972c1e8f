/*
 * Loads the account's appointments into an observable list and signals item events through a
 * subject. load hides the error view, shows progress, then subscribes to the account stream. Each
 * account first updates the redzone flag; switchMap then fetches and maps its appointments through
 * AccountToItemsMapper, and ItemsLoadedConsumer replaces the list on the main thread. An error in
 * the stream is logged, shows the error view and hides progress. All subscriptions live in
 * disposables, which the fragment and ReloadConsumer clear before calling load again.
 */
package o;

import androidx.databinding.ObservableArrayList;

import app.ObservableFlag;
import app.ObservableValue;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class AppointmentsViewModel extends BaseViewModel {
    /**
     * Cleared and never disposed, so load can add to it again after onCleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Private, so the mapper classes read it through flowableSourceOf.
     */
    private final AppointmentRepository flowableSource;
    /**
     * Fed by SubjectForwarder with each item's events. The fragment subscribes to it and opens the
     * appointments page on every emission.
     */
    public final PublishSubject<Object> subject;
    private final RedzoneAccountRepository repository;
    /**
     * Changed in place by ItemsLoadedConsumer: one clear, then one addAll per loaded list.
     * Observers of this instance therefore see each reload.
     */
    public ObservableArrayList<AppointmentItem> windows;
    /**
     * Holds the account state. The account stream writes its redzone flag, and ItemFlatMapper
     * resets its repository.
     */
    public ObservableValue<AccountState> windowState;

    public static final AppointmentRepository flowableSourceOf(AppointmentsViewModel appointmentsViewModel) {
        return appointmentsViewModel.flowableSource;
    }

    public AppointmentsViewModel(Application application, AppointmentRepository appointmentRepository, RedzoneAccountRepository redzoneAccountRepository) {
        super(application);
        NullChecks.checkParameter(application, "application");
        NullChecks.checkParameter(appointmentRepository, "appointmentRepository");
        NullChecks.checkParameter(redzoneAccountRepository, "redzoneAccountRepository");
        this.flowableSource = appointmentRepository;
        this.repository = redzoneAccountRepository;
        new ObservableFlag();
        this.windows = new ObservableArrayList<>();
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "PublishSubject.create()");
        this.subject = create;
        this.windowState = new ObservableValue<>(new AccountState(this.repository));
    }

    @Override
    public final void load() {
        // errorState and loadingState are expected to hold values here; a null value throws before
        // anything is subscribed.
        Object errorState = this.errorState.value;
        if (errorState == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        ObservableFlag shown = ((ErrorState) errorState).visible;
        hideError: {
            // Flags are written only on change, so listeners are not notified when the error view
            // is already hidden.
            if (shown.value) {
                shown.value = false;
                synchronized (shown) {
                    if (shown.callbacks == null) {
                        break hideError;
                    }
                }
                shown.callbacks.notifyCallbacks(shown, 0, null);
            }
        }
        Object progressState = this.loadingState.value;
        if (progressState == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        ObservableFlag progress = ((LoadingState) progressState).loading;
        showProgress: {
            if (true != progress.value) {
                progress.value = true;
                synchronized (progress) {
                    if (progress.callbacks == null) {
                        break showProgress;
                    }
                }
                progress.callbacks.notifyCallbacks(progress, 0, null);
            }
        }
        AppointmentsViewModel viewModel = this;
        // Every call adds a new subscription, so callers clear the old one first, as
        // ReloadConsumer does. switchMap cancels an earlier fetch when a new account
        // arrives, so only the latest list is delivered.
        this.disposables.add(this.repository.observeAccount().doOnNext(new Consumer() {
            @Override
            public final void accept(Object obj) {
                Account account = (Account) obj;
                Object state = viewModel.windowState.value;
                if (state == null) {
                    NullChecks.throwOnNullExpressionValue();
                }
                ObservableFlag redzone = ((AccountState) state).redzone;
                boolean isRedzone = account.redzone;
                // Redzone is updated before switchMap because AccountToItemsMapper reads it to build
                // the request.
                if (isRedzone != redzone.value) {
                    redzone.value = isRedzone;
                    synchronized (redzone) {
                        if (redzone.callbacks == null) {
                            // Returning here only skips notification; the new redzone value is
                            // already stored for AccountToItemsMapper to read.
                            return;
                        }
                    }
                    redzone.callbacks.notifyCallbacks(redzone, 0, null);
                }
            }
        }).switchMap(new AccountToItemsMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemsLoadedConsumer(this), new Consumer() {
            @Override
            public final void accept(Object obj) {
                // Fetch errors end inside each inner stream of switchMap, so this handler sees
                // failures of the account stream or of the mapping step itself. After it runs the
                // subscription is over until load is called again.
                Throwable th = (Throwable) obj;
                AppointmentsViewModel errorOwner = viewModel;
                NullChecks.checkParameter(errorOwner, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorOwner, th);
                Object currentError = viewModel.errorState.value;
                if (currentError == null) {
                    NullChecks.throwOnNullExpressionValue();
                }
                ObservableFlag errorShown = ((ErrorState) currentError).visible;
                showError: {
                    if (true != errorShown.value) {
                        errorShown.value = true;
                        synchronized (errorShown) {
                            if (errorShown.callbacks == null) {
                                break showError;
                            }
                        }
                        errorShown.callbacks.notifyCallbacks(errorShown, 0, null);
                    }
                }
                Object currentProgress = viewModel.loadingState.value;
                if (currentProgress == null) {
                    NullChecks.throwOnNullExpressionValue();
                }
                ObservableFlag progressVisible = ((LoadingState) currentProgress).loading;
                if (progressVisible.value) {
                    progressVisible.value = false;
                    synchronized (progressVisible) {
                        if (progressVisible.callbacks == null) {
                            return;
                        }
                    }
                    progressVisible.callbacks.notifyCallbacks(progressVisible, 0, null);
                }
            }
        }));
    }

    @Override
    public final void onCleared() {
        // Only clears subscriptions; flags and the list keep their values, so the next load starts
        // from the last shown state.
        this.disposables.clear();
    }
}
