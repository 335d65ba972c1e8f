/*
 * View model that loads the chronic disease legend text and exposes it through legendText. load
 * reports loading to the error observer, shows progress, and then fetches content on an IO thread.
 * On the main thread, LegendResultConsumer routes the response by status, while a thrown error
 * hides progress and calls onError. Subscriptions are kept in disposables and cleared in
 * onCleared.
 */
package app;

import o.LoadingState;

import o.BaseViewModel;
import o.ContentService;
import o.ErrorState;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import o.NullChecks;

public final class LegendViewModel extends BaseViewModel {
    private final ContentService repository;
    public final CompositeDisposable disposables;
    /**
     * Starts as an empty string, so observers never see null before LegendSuccessHandler replaces
     * the text.
     */
    public final ObservableValue<String> legendText;
    public final PublishSubject<Object> subject;

    public LegendViewModel(Application application, ContentService screeningRepository) {
        super(application);
        NullChecks.requireParameter(application, "application");
        NullChecks.requireParameter(screeningRepository, "screeningRepository");
        this.repository = screeningRepository;
        this.disposables = new CompositeDisposable();
        this.legendText = new ObservableValue<>("");
        PublishSubject<Object> created = PublishSubject.create();
        // Fails immediately if PublishSubject.create returns null.
        Intrinsics.checkNotNullExpressionValue(created, "PublishSubject.create()");
        this.subject = created;
    }

    @Override
    public final void load() {
        // errorState and loadingState must hold their observer and progress before load; otherwise
        // throwNpe fails immediately.
        Object observer = this.errorState.value;
        if (observer == null) {
            NullChecks.throwNpe();
        }
        ((ErrorState) observer).onLoading();
        Object progress = this.loadingState.value;
        if (progress == null) {
            NullChecks.throwNpe();
        }
        ((LoadingState) progress).show();
        // There are two failure paths: a response with a status other than S reaches
        // ErrorState.onFailure with the response, while a transport error reaches onError with no
        // details.
        Disposable disposable = this.repository.getContent("LegendForChronicDisease", "CPRMS")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer) new LegendResultConsumer(this), (Consumer) new Consumer() {
                    @Override
                    public final void accept(Object error) {
                        Object progress = LegendViewModel.this.loadingState.value;
                        if (progress == null) {
                            NullChecks.throwNpe();
                        }
                        ((LoadingState) progress).hide();
                        Object observer = LegendViewModel.this.errorState.value;
                        if (observer == null) {
                            NullChecks.throwNpe();
                        }
                        ((ErrorState) observer).onError();
                    }
                });
        // Keeping the subscription lets onCleared dispose a request still in flight, so no handler
        // touches the states after the view model is cleared.
        this.disposables.add(disposable);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }
}
