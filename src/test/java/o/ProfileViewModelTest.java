/*
 * Builds ProfileViewModel over a hand-written ProfileRepository that answers at once with a fixed
 * logged-in session and one ProfileResponse, whose status and code each test picks. It then checks
 * the observable fields the side menu binds to. The Rx hooks make io and main-thread work run
 * inline, so load() has already set those fields when it returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The side menu shows the fetched name for a logged-in session, and the error for a failed reply. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewModelTest {

    @Before
    public void runRxInline() {
        // trampoline runs the scheduled work on the calling thread, so no test waits on another
        // thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Undoes the hooks so later tests in the same JVM get the real schedulers back.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ProfileViewModel load(String status) {
        // X0001 is the code the failed case expects to find inside its error message.
        return load(status, "X0001");
    }

    private static ProfileViewModel load(String status, String code) {
        ProfileData data = new ProfileData();
        data.name = "Tan Ah Kow";
        data.email = "tan@example.com";
        ProfileResponse response = new ProfileResponse(data);
        response.status = status;
        response.code = code;
        // prepare and start do nothing here; both streams emit a single item and complete.
        ProfileRepository repository = new ProfileRepository() {
            public Observable<ProfileSession> sessions() { return Observable.just(new ProfileSession(true, "Tan", "tan")); }
            public Observable<ProfileResponse> fetchProfile() { return Observable.just(response); }
            public void prepare() { }
            public void start() { }
        };
        ProfileViewModel viewModel = new ProfileViewModel(RuntimeEnvironment.getApplication(), repository);
        viewModel.load();
        return viewModel;
    }

    @Test
    public void copiesTheProfileOnSuccessAndShowsTheErrorOtherwise() {
        ProfileViewModel loaded = load("S");
        assertEquals("Tan Ah Kow", loaded.userName.get());
        assertTrue(loaded.isLoggedIn.get());
        assertFalse(((ErrorState) loaded.errorState.value).visible.value);

        ProfileViewModel failed = load("E");
        // A failed status copies nothing from the reply, so the name stays at its empty start
        // value.
        assertEquals("", failed.userName.get());
        assertTrue(((ErrorState) failed.errorState.value).visible.value);
        // The code is appended on a second line in parentheses: code X0001 becomes "(Error code:
        // X0001)".
        assertEquals("Tap here to refresh profile information\n(Error code: X0001)", ((ErrorState) failed.errorState.value).message.value);
    }

    /** A reply of an ended session refreshes the session and takes the loading indicator off. */
    @Test
    public void expiredSessionReplyTakesTheLoadingOff() {
        // Same failing status as above, but with the expired-session code in place of X0001.
        ProfileViewModel expired = load("E", "RED_ZONE_TOKEN_EXPIRED");
        assertFalse(((LoadingState) expired.loadingState.value).loading.value);
    }
}
