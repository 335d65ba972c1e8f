package o;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/** Turns session changes into profile actions for the side menu. */
public final class SessionProfileActionMapper {
    private SessionProfileActionMapper() {
    }

    /** A logged-in session loads the profile; any other clears it. */
    public static Observable<ProfileAction> track(Observable<ProfileSession> sessions) {
        return sessions.map((Function<ProfileSession, ProfileAction>) session ->
                session.loggedIn ? new ProfileLoad() : new ProfileClear());
    }
}
