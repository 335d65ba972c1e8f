/*
 * Exercises the process-wide AuthRunnerImpl from AuthRunnerProvider through two calls to
 * resumeActivity with an access token held. The running flag decides the outcome: set, the call
 * reaches no listener; cleared, the listener gets onAuthSuccess with the identifier passed in.
 * Afterwards the flag is left cleared.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in runner: a call while it runs is dropped; with a session token held a resume succeeds at once. */
@RunWith(RobolectricTestRunner.class)
public class AuthRunnerImplTest {

    @Test
    public void busyRunnerDropsCallsAndHeldTokenResumesAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The provider returns one runner for the process, so the test sets its running flag both
        // ways itself.
        AuthRunnerImpl runner = (AuthRunnerImpl) AuthRunnerProvider.getAuthRunner();
        // A held ACCESS_TOKEN is what lets resumeActivity succeed without starting a sign-in.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "token");
        List<String> succeeded = new ArrayList<>();
        // Records the identifiers that succeed; failures are ignored because none is expected.
        AuthFlow.Listener listener = new AuthFlow.Listener() {
            @Override
            public void onAuthSuccess(String identifier) {
                succeeded.add(identifier);
            }

            @Override
            public void onAuthFailed(String identifier) {
            }
        };

        runner.setRunning(true);
        // A busy runner drops this call, so the list stays empty.
        runner.resumeActivity(activity, listener, "IDENTIFIER_DROPPED");
        assertEquals(Collections.emptyList(), succeeded);

        runner.setRunning(false);
        runner.resumeActivity(activity, listener, "IDENTIFIER_GET_VITALS");
        assertEquals(Collections.singletonList("IDENTIFIER_GET_VITALS"), succeeded);
        // Succeeding at once leaves the running flag cleared for the next caller.
        assertFalse(runner.isRunning());
    }
}
