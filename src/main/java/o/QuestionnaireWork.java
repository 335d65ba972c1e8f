package o;

import android.app.Application;

import app.ObservableValue;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The view model of the health profile's lifestyle questionnaire (VhbProfileQuestionnairesFragment,
 * kept in the activity's ViewModelStore and made by the AndroidViewModelFactory from the
 * application alone). fetch() puts the screen back before a load and execute() loads the
 * questionnaire; onSave() ends the step: saveSuccess finishes the screen with RESULT_OK, saveFailure
 * with RESULT_CANCELED. With no connection neither goes on: errorState gets the code
 * CODE_NO_INTERNET_CONNECTION and noInternetEvents emits (the screen opens the error page). No
 * endpoint of the questionnaire (its questions or answers) stands in the tree, so a connected load
 * only signals the list to redraw and a connected save, which sends nothing, takes saveFailure.
 */
public final class QuestionnaireWork extends BaseViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ObservableValue<Object> questionnaireState = new ObservableValue<>(new ProfileState());
    public final PublishSubject<Object> saveSuccess = PublishSubject.create();
    public final PublishSubject<Object> saveFailure = PublishSubject.create();

    public QuestionnaireWork(Application application) {
        super(application);
    }

    @Override
    public final void load() {
        execute();
    }

    public final void fetch() {
        ErrorState state = (ErrorState) this.errorState.value;
        state.code.set(null);
        state.onLoading();
    }

    public final void execute() {
        if (refusedOffline()) {
            return;
        }
        ((ProfileState) this.questionnaireState.value).updates.onNext(new Object());
    }

    public final void onSave() {
        if (refusedOffline()) {
            return;
        }
        this.saveFailure.onNext(new Object());
    }

    private boolean refusedOffline() {
        if (Dialogs.isNetworkAvailable(getApplication())) {
            return false;
        }
        ErrorState state = (ErrorState) this.errorState.value;
        state.code.set("CODE_NO_INTERNET_CONNECTION");
        state.noInternetEvents.onNext(new Object());
        return true;
    }

    @Override
    public final void onCleared() {
        // clear, unlike dispose, leaves the container usable for later loads.
        this.disposables.clear();
    }
}
