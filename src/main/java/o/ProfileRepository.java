package o;

import io.reactivex.Observable;

/**
 * The signed-in user's session changes and profile, for the side menu (the red zone profile
 * repository).
 */
public interface ProfileRepository {
    Observable<ProfileSession> sessions();

    Observable<ProfileResponse> fetchProfile();

    /** prepare then start restarts the red zone session after its token expired. */
    void prepare();

    void start();
}
