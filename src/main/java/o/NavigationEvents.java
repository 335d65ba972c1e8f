package o;

import io.reactivex.subjects.PublishSubject;

/**
 * The health profile's biometrics step navigation events: closeEvents closes the step's screen
 * and launchEvents starts the sign-in (its result, request 1001, retries the save).
 */
public final class NavigationEvents {
    public final PublishSubject<Object> closeEvents = PublishSubject.create();
    public final PublishSubject<Object> launchEvents = PublishSubject.create();
}
