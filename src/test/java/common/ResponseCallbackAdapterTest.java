/*
 * Wraps two Kotlin lambdas that log to one list as success and error handlers, then passes
 * ResponseHandler a response with status "w" and a code.
 */
package common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import o.BaseResponse;
import o.ResponseHandler;
import org.junit.Test;

/** The subscribe helpers' error path: Kotlin callbacks wrapped as response handlers. */
public class ResponseCallbackAdapterTest {

    @Test
    public void warningWithoutItsOwnHandlerReachesTheErrorCallbackNotSuccess() {
        List<String> calls = new ArrayList<>();
        ResponseHandler<BaseResponse> onSuccess = new ResponseCallbackAdapter(r -> { calls.add("success"); return Unit.INSTANCE; });
        ResponseHandler<BaseResponse> onError = new ResponseCallbackAdapter(r -> { calls.add("error:" + ((BaseResponse) r).code); return Unit.INSTANCE; });

        BaseResponse warning = new BaseResponse();
        warning.status = "w";
        warning.code = "A0032";
        ResponseHandler.INSTANCE.handle(warning, onSuccess, onError);

        // Only one call is logged, the error one carrying the code, so a warning reaches only the
        // error handler when no warning handler is given.
        assertEquals(1, calls.size());
        assertEquals("error:A0032", calls.get(0));
    }
}
