package app;

import io.reactivex.subjects.PublishSubject;

/**
 * The VHB landing screen's sign-in events: loadingEvent shows the progress dialog and
 * authenticateEvent starts the sign-in, whose success reloads the screen.
 */
public final class VhbAuthEvents {
    public final PublishSubject<Object> loadingEvent = PublishSubject.create();
    public final PublishSubject<Object> authenticateEvent = PublishSubject.create();
}
