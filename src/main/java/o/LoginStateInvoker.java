package o;

public final class LoginStateInvoker implements kotlin.jvm.functions.Function0 {
    private resetNextInetSocketAddress activity;

    @Override
    public final Object invoke() {
        // Always passes true. The shared constant is returned.
        activity.RemoteActionCompatParcelizer(true);
        return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
    }

    public LoginStateInvoker(resetNextInetSocketAddress paramresetNextInetSocketAddress) {
        activity = paramresetNextInetSocketAddress;
    }
}
