/*
 * A no-argument function for Kotlin callers: invoking it closes the given stream connection and
 * returns Unit.
 */
package o;

import kotlin.Unit;

public final class CloseConnectionAction implements kotlin.jvm.functions.Function0 {
    private StreamConnection streams;

    @Override
    public final Object invoke() {
        this.streams.close();
        return Unit.INSTANCE;
    }

    public CloseConnectionAction(StreamConnection streams) {
        this.streams = streams;
    }
}
