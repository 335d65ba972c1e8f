package app;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The VHB landing screen's navigation events. errorEvent is routed by the current errorCode
 * (CODE_NO_INTERNET_CONNECTION starts the biometrics flow, any other code the profile dialog);
 * homeEvent goes to the dashboard and dialogEvent opens the profile dialog.
 */
public final class VhbNavigationEvents {
    public final ObservableValue<String> errorCode = new ObservableValue<>(null);
    /** Keeps its last event, as VhbLandingViewModel.showTabsEvent, for a subscription made after load(). */
    public final BehaviorSubject<Object> errorEvent = BehaviorSubject.create();
    public final PublishSubject<Object> homeEvent = PublishSubject.create();
    public final PublishSubject<Object> dialogEvent = PublishSubject.create();
}
