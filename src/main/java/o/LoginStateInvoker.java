/*
 * A Function0 that, when invoked, calls RemoteActionCompatParcelizer(true) on the held
 * resetNextInetSocketAddress and returns Unit.
 */
package o;

import kotlin.Unit;

public final class LoginStateInvoker implements kotlin.jvm.functions.Function0 {
    private resetNextInetSocketAddress activity;

    @Override
    public final Object invoke() {
        activity.RemoteActionCompatParcelizer(true);
        return Unit.INSTANCE;
    }

    public LoginStateInvoker(resetNextInetSocketAddress paramresetNextInetSocketAddress) {
        activity = paramresetNextInetSocketAddress;
    }
}
