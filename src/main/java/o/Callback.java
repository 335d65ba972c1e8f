package o;

import kotlin.Unit;

public final class Callback implements kotlin.jvm.functions.Function0 {
    private PmlLandingActivity host;

    public Callback(PmlLandingActivity landingActivity) {
        this.host = landingActivity;
    }

    @Override
    public final Object invoke() {
        // Progress is shown before the request, which is sent with a null argument.
        AppUtils.showProgress(this.host);
        this.host.sendRequest(null);
        return Unit.INSTANCE;
    }
}
