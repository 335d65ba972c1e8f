/*
 * Checks how toResult turns a thrown error into the Result a screen shows. getResults is
 * overridden with an empty stream so that only this mapping runs. A 401 HTTP failure maps to
 * SessionExpired with the text asking to sign in again, and an IOException maps to Forbidden with
 * the connectivity message.
 */
package o;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import retrofit2.Response;

/** How a failed call becomes the result a screen shows. */
@RunWith(RobolectricTestRunner.class)
public class SessionErrorHandlerTest {
    private final SessionErrorHandler handler = new SessionErrorHandler(RuntimeEnvironment.getApplication()) {
        @Override
        public Observable<Result> getResults() {
            return Observable.empty();
        }
    };

    @Test
    public void expiredSessionAsksToSignInAgainAnyOtherFailureGetsTheConnectivityText() {
        // Response.error needs a body and a code of 400 or more, and an empty JSON object provides
        // the body.
        HttpException expired = new HttpException(Response.error(401, ResponseBody.create(MediaType.get("application/json"), "{}")));
        // assertEquals relies on Result's equals, so two results with the same message count as
        // equal.
        assertEquals(new SessionErrorHandler.Result.SessionExpired("Session expired! Please login again."), handler.toResult(expired));

        assertEquals(new SessionErrorHandler.Result.Forbidden("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.\n(Error code: A0032)"),
                handler.toResult(new IOException("offline")));
    }
}
