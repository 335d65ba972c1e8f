/*
 * Pins the shared error rules with plain JUnit and no Android runtime. read.write on
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber must treat only an HTTP 401 as
 * session expiry, not a 500 or an IOException. ErrorMessages.format must give the connectivity
 * text when the code and message are both null, and append the code to server messages except for
 * Q0001.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;

/** The error rules the screens' error consumers share. */
public class ErrorRulesTest {
    /**
     * Builds the Retrofit HttpException a failed call raises for the given status, with an empty
     * JSON body.
     */
    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), "{}")));
    }

    /**
     * The two statuses bracket the rule: 401 gives true and 500 gives false.
     */
    @Test
    public void sessionExpiredIsTheServers401() {
        assertTrue(FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(http(401)));
        assertFalse(FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(http(500)));
    }

    /**
     * An IOException carries no HTTP status, so it must not be taken as expiry.
     */
    @Test
    public void noConnectivityIsNotSessionExpiryAndShowsTheConnectivityText() {
        assertFalse(FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(new IOException("offline")));
        assertEquals("We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                ErrorMessages.format(null, null));
    }

    /**
     * The code goes on a new line after the message in parentheses; Q0001 returns the message
     * alone.
     */
    @Test
    public void serverErrorMessageCarriesItsCodeExceptQ0001() {
        assertEquals("Record not found\n(Error code: A0032)", ErrorMessages.format("A0032", "Record not found"));
        assertEquals("Done", ErrorMessages.format("Q0001", "Done"));
    }
}
