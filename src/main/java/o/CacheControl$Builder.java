package o;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class CacheControl$Builder implements Consumer {
    private Dialog dialog;
    private PmlLandingActivity host;

    public CacheControl$Builder(PmlLandingActivity landingActivity, Dialog dialog2) {
        this.host = landingActivity;
        this.dialog = dialog2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The item must be a PmlListResponse. All three handlers get the same activity and dialog
        // instance.
        ResponseHandler.INSTANCE.handle((PmlListResponse) obj,
                new LandingSuccessHandler(this.host, this.dialog), new LandingFailureHandler(this.host, this.dialog),
                new LandingFallbackHandler(this.host, this.dialog));
    }
}
