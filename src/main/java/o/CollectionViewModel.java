/*
 * Loads a capped list of featured programmes from SharepointRepository for a bound view and drives
 * its loading, error, progress and item state. load raises the loading flag, hides the error flag,
 * requests takeCount entries, and passes the request to subscribeNoFinally together with LoadItems
 * and the two nested handlers. All three handlers clear the loading flag, and they share the
 * loadingState and errorState values inherited from BaseViewModel. The subscription each load call
 * makes is held in disposables until onCleared.
 */
package o;

import app.ObservableValue;

import androidx.databinding.ObservableArrayList;

import app.ObservableFlag;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetFeaturedProgrammesResponse;

public final class CollectionViewModel extends BaseViewModel {
    /**
     * Holds every subscription made by load; onCleared clears it, which disposes any request still
     * in flight so none of its handlers runs afterwards.
     */
    public final CompositeDisposable disposables;
    /**
     * Starts at 0; LoadItems sets it to the first loaded item's sizeHeight and leaves it unchanged
     * when a response yields no items.
     */
    public final ObservableValue<Float> progress;
    /**
     * Number of entries asked for, 5 unless changed; it is sent to the repository and also caps
     * the list in LoadItems, which throws IllegalArgumentException if it is negative.
     */
    public final ObservableValue<Integer> takeCount;
    /**
     * Bound list that LoadItems empties and refills on each response it handles, so it only holds
     * the entries of the latest load.
     */
    public final ObservableArrayList<app.ProgrammeItem> items;
    public final PublishSubject<app.ProgrammeItem> itemsSubject;
    public final PublishSubject<Object> errorSubject;
    /** Clicks on the section title (the binding's title callback); the fragment opens the listing. */
    public final PublishSubject<Object> titleClicks = PublishSubject.create();
    private final SharepointRepository repository;

    /**
     * The subjects and observable values are all created here, so bindings can attach to them
     * before the first load call.
     */
    public CollectionViewModel(Application context, SharepointRepository sharepointRepository) {
        super(context);
        NullChecks.checkParameterIsNotNull(context, "context");
        NullChecks.checkParameterIsNotNull(sharepointRepository, "sharepointRepository");
        this.repository = sharepointRepository;
        this.disposables = new CompositeDisposable();
        this.progress = new ObservableValue<>(0.0f);
        this.takeCount = new ObservableValue<>(5);
        this.items = new ObservableArrayList<>();
        PublishSubject<app.ProgrammeItem> newItemsSubject = PublishSubject.create();
        NullChecks.checkExpressionValueIsNotNull((Object) newItemsSubject, "PublishSubject.create()");
        this.itemsSubject = newItemsSubject;
        PublishSubject<Object> newErrorSubject = PublishSubject.create();
        NullChecks.checkExpressionValueIsNotNull((Object) newErrorSubject, "PublishSubject.create()");
        this.errorSubject = newErrorSubject;
    }

    @Override
    public final void load() {
        // Each state change below notifies listeners only when the value changes and callbacks are registered.
        ObservableFlag loadingVisible = ((LoadingState) this.loadingState.value).loading;
        showLoading: {
            if (!loadingVisible.value) {
                loadingVisible.value = true;
                // The new value is already stored at this point; breaking out of the labelled
                // block skips only the notification, and the lock covers the callbacks check but
                // not the notify call.
                synchronized (loadingVisible) {
                    if (loadingVisible.callbacks == null) {
                        break showLoading;
                    }
                }
                loadingVisible.callbacks.notifyCallbacks(loadingVisible, 0, null);
            }
        }
        ObservableFlag errorVisible = ((ErrorState) this.errorState.value).visible;
        hideError: {
            if (errorVisible.value) {
                errorVisible.value = false;
                synchronized (errorVisible) {
                    if (errorVisible.callbacks == null) {
                        break hideError;
                    }
                }
                errorVisible.callbacks.notifyCallbacks(errorVisible, 0, null);
            }
        }

        // takeCount is read once here, so a later change affects only later requests; subscribeOn
        // runs the request on an io thread and observeOn delivers results on the main thread,
        // where the bound observables are updated.
        Observable request = this.repository.get(this.takeCount.value).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        NullChecks.checkExpressionValueIsNotNull((Object) request, "sharepointRepository.get…dSchedulers.mainThread())");

        // LoadItems turns a GetFeaturedProgrammesResponse into items and hides both the loading indicator and the
        // error panel.
        LoadItems loadItems = new LoadItems(this);

        // Handler that receives a GetFeaturedProgrammesResponse and shows it as an error: loading is hidden and
        // the error panel shown.
        final class OnSuccess extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private CollectionViewModel viewModel;

            @Override
            public final Object invoke(Object obj) {
                // Only the response's code is read; the entries it carries are ignored by this
                // handler.
                GetFeaturedProgrammesResponse feedListResult = (GetFeaturedProgrammesResponse) obj;
                ObservableFlag loadingVisible = ((LoadingState) viewModel.loadingState.value).loading;
                hideLoading: {
                    if (loadingVisible.value) {
                        loadingVisible.value = false;
                        synchronized (loadingVisible) {
                            if (loadingVisible.callbacks == null) {
                                break hideLoading;
                            }
                        }
                        loadingVisible.callbacks.notifyCallbacks(loadingVisible, 0, null);
                    }
                }
                ErrorState error = (ErrorState) viewModel.errorState.value;
                ObservableFlag errorVisible = error.visible;
                showError: {
                    if (!errorVisible.value) {
                        errorVisible.value = true;
                        synchronized (errorVisible) {
                            if (errorVisible.callbacks == null) {
                                break showError;
                            }
                        }
                        errorVisible.callbacks.notifyCallbacks(errorVisible, 0, null);
                    }
                }
                // The code is appended only when it equals "MBL001", giving "Information did not
                // load properly (MBL001)"; any other code, null included, gives the plain text.
                String feedErrorMessage = !Intrinsics.areEqual((Object) feedListResult.code, (Object) "MBL001") ? "Information did not load properly" : "Information did not load properly" + " (" + feedListResult.code + ')';
                ObservableValue<String> message = error.message;
                setMessage: {
                    // Compared by reference: the plain literal is the same interned instance every
                    // time, so repeating it notifies nothing, while the concatenated text is a new
                    // object and always counts as a change.
                    if (feedErrorMessage != message.value) {
                        message.value = feedErrorMessage;
                        synchronized (message) {
                            if (message.callbacks == null) {
                                break setMessage;
                            }
                        }
                        message.callbacks.notifyCallbacks(message, 0, null);
                    }
                }
                return UnitValue.INSTANCE;
            }

            OnSuccess(CollectionViewModel viewModel1) {
                super(1);
                this.viewModel = viewModel1;
            }
        }

        final class OnError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            private CollectionViewModel viewModel;

            @Override
            public final Object invoke(Object obj) {
                // Runs in three steps: hand the view model and throwable to write.write, hide
                // loading, then show the error panel with the plain message.
                Throwable throwable = (Throwable) obj;
                NullChecks.checkParameterIsNotNull(throwable, "it");
                CollectionViewModel collectionViewModel = this.viewModel;
                NullChecks.checkParameterIsNotNull((Object) collectionViewModel, "$this$logError");
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(collectionViewModel, throwable);
                ObservableFlag loadingVisible = ((LoadingState) this.viewModel.loadingState.value).loading;
                hideLoading: {
                    if (loadingVisible.value) {
                        loadingVisible.value = false;
                        synchronized (loadingVisible) {
                            if (loadingVisible.callbacks == null) {
                                break hideLoading;
                            }
                        }
                        loadingVisible.callbacks.notifyCallbacks(loadingVisible, 0, null);
                    }
                }
                ErrorState error = (ErrorState) this.viewModel.errorState.value;
                ObservableFlag errorVisible = error.visible;
                showError: {
                    if (!errorVisible.value) {
                        errorVisible.value = true;
                        synchronized (errorVisible) {
                            if (errorVisible.callbacks == null) {
                                break showError;
                            }
                        }
                        errorVisible.callbacks.notifyCallbacks(errorVisible, 0, null);
                    }
                }
                // This is the same interned literal as in OnSuccess, so moving between the two
                // plain messages triggers no notification.
                String feedErrorMessage = "Information did not load properly";
                ObservableValue<String> message = error.message;
                setMessage: {
                    if (feedErrorMessage != message.value) {
                        message.value = feedErrorMessage;
                        synchronized (message) {
                            if (message.callbacks == null) {
                                break setMessage;
                            }
                        }
                        message.callbacks.notifyCallbacks(message, 0, null);
                    }
                }
                return UnitValue.INSTANCE;
            }

            OnError(CollectionViewModel viewModel1) {
                super(1);
                this.viewModel = viewModel1;
            }
        }

        // The handlers are passed in the order LoadItems, OnSuccess, OnError; adding the result to
        // disposables ties it to onCleared, and a further load call adds another subscription
        // alongside any unfinished one.
        Disposable disposable = common.RepeatedFrameTrimmer.subscribeNoFinally(request, (kotlin.jvm.functions.Function1) loadItems, (kotlin.jvm.functions.Function1) new OnSuccess(this), (kotlin.jvm.functions.Function1) new OnError(this));
        this.disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        // clear, unlike dispose, leaves the composite usable, so a later load can still register
        // its subscription.
        this.disposables.clear();
    }
}
