package app;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import o.BaseViewModel;

/**
 * The VHB landing screen's view model. Besides BaseViewModel's loading and error states it holds
 * the states of the screen's content, message and empty frames; the landing binding shows a frame
 * while its state is visible. Loading (load) shows the content frame and asks the screen for its
 * section fragments, which load their own data; clearing (onCleared) drops the subscriptions.
 */
public class VhbLandingViewModel extends BaseViewModel {
    public final ObservableValue<ContentState> contentState = new ObservableValue<>(new ContentState());
    public final ObservableValue<MessageState> messageState = new ObservableValue<>(new MessageState());
    public final ObservableValue<EmptyState> emptyState = new ObservableValue<>(new EmptyState());
    /** Set by VhbLandingActivity from its intent extra before the screen is set up. */
    public boolean notSingaporeanOrPr;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits when the screen's section fragments are to be (re)placed. It keeps its last event for
     * late subscribers: the screen subscribes on the io scheduler, so its subscription can arrive
     * after load() has emitted.
     */
    public final BehaviorSubject<Object> showTabsEvent = BehaviorSubject.create();
    public final ObservableValue<VhbNavigationEvents> navigationEvents = new ObservableValue<>(new VhbNavigationEvents());
    public final ObservableValue<VhbAuthEvents> authEvents = new ObservableValue<>(new VhbAuthEvents());
    /** The biometrics section's model (o.BmiFragment reads it from this screen's store). */
    public final ObservableValue<BmiViewModel> biometrics = new ObservableValue<>(new BmiViewModel());
    /**
     * The screening eligibility section's header (o.RedirectFragment reads it from this screen's
     * store): the Screen for Life card, shown; its taps open the user's screening eligibility.
     */
    public final ObservableValue<o.ScreeningLanding.EligibilityHeader> screeningEligibility = new ObservableValue<>(screenForLifeHeader());

    private static o.ScreeningLanding.EligibilityHeader screenForLifeHeader() {
        o.ScreeningLanding.EligibilityHeader header = new o.ScreeningLanding.EligibilityHeader();
        header.text = "Screen for Life (SFL)";
        header.visible = true;
        return header;
    }

    public VhbLandingViewModel(Application application) {
        super(application);
    }

    /**
     * With no connection the screen gets the error code CODE_NO_INTERNET_CONNECTION on errorEvent
     * (it opens the error page, whose retry loads again) and nothing is shown.
     */
    @Override
    public void load() {
        if (!o.Dialogs.isNetworkAvailable(getApplication())) {
            VhbNavigationEvents navigation = navigationEvents.value;
            navigation.errorCode.set("CODE_NO_INTERNET_CONNECTION");
            navigation.errorEvent.onNext(new Object());
            return;
        }
        contentState.value.visible = true;
        contentState.notifyChange();
        showTabsEvent.onNext(new Object());
    }

    @Override
    public void onCleared() {
        // clear, unlike dispose, leaves the container usable for later loads.
        disposables.clear();
    }

    /**
     * Puts the screen back to its state before a load: the three frames hidden and no error code
     * held. The screen calls it before each reload (after sign-in, the redzone check or a retry).
     */
    public final void resetState() {
        contentState.value.visible = false;
        contentState.notifyChange();
        messageState.value.visible = false;
        messageState.notifyChange();
        emptyState.value.visible = false;
        emptyState.notifyChange();
        navigationEvents.value.errorCode.value = null;
        navigationEvents.value.errorCode.notifyChange();
    }

    /** State of the content frame. */
    public static final class ContentState {
        public boolean visible;
    }

    /** State of the message frame. */
    public static final class MessageState {
        public boolean visible;
    }

    /** State of the empty frame. */
    public static final class EmptyState {
        public boolean visible;
    }

    /**
     * The biometrics section: shown while visible, with the height, weight and BMI texts; a tap on
     * its update button is emitted on updateClicks.
     */
    public static final class BmiViewModel {
        public boolean visible;
        public String height;
        public String weight;
        public String bmi;
        public final io.reactivex.subjects.PublishSubject<Object> updateClicks = io.reactivex.subjects.PublishSubject.create();
    }
}
