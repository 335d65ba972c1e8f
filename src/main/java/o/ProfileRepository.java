package o;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;
import retrofit2.http.GET;

/**
 * The signed-in user's session changes and profile, for the side menu (the red zone profile
 * repository). Made by the API client: fetchProfile is the web API's endpoint (the path follows
 * its reply's name); the session is the one the token store holds.
 */
public interface ProfileRepository {
    /** The session restarts prepare and start send: false while it restarts, true once started. */
    PublishSubject<Boolean> RESTARTS = PublishSubject.create();

    /**
     * The current session, then again on each restart that changes it; logged in while an access
     * token is held. A session left is logged in again only with another access token.
     */
    default Observable<ProfileSession> sessions() {
        return RESTARTS.startWith(Boolean.TRUE).map(started -> {
            String token = TokenStore.getInstance().values.get("ACCESS_TOKEN");
            return new ProfileSession(started && token != null && !token.isEmpty(), "", "");
        }).distinct(session -> Arrays.asList(session.loggedIn, TokenStore.getInstance().values.get("ACCESS_TOKEN")));
    }

    @GET("secure/v1/GetProfile")
    Observable<ProfileResponse> fetchProfile();

    /** prepare then start end the red zone session after its token expired. */
    default void prepare() {
        RESTARTS.onNext(Boolean.FALSE);
    }

    default void start() {
        RESTARTS.onNext(Boolean.TRUE);
    }
}
