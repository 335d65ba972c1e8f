/*
 * No-argument Kotlin function that resets the given ConnectionState and returns Units.UNIT as its
 * result.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0<Object> {
    @Override
    public final Object invoke() {
        this.state.reset();
        return Units.UNIT;
    }

    public ResetAction(ConnectionState connectionState) {
        this.state = connectionState;
    }

    private ConnectionState state;
}
