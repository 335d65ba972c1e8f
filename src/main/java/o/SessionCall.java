/*
 * Callable that runs one API request through a session's client: it first ensures the client is
 * connected, then executes the payload body with the two string arguments and returns the result.
 */
package o;

import java.util.concurrent.Callable;

final class SessionCall implements Callable {
    private final ClientSession session;
    private final RequestPayload payload;
    private final String firstArgument;
    private final String secondArgument;

    SessionCall(ClientSession session, RequestPayload payload, String firstArgument, String secondArgument) {
        this.session = session;
        this.payload = payload;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object call() throws Exception {
        // An exception from either step propagates out of call, as its throws clause allows.
        this.session.client.ensureConnected();
        return this.session.client.api().execute(this.payload.body, this.firstArgument, this.secondArgument);
    }
}
