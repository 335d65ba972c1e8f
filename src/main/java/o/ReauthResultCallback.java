package o;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in for request 1002 the medication list is loaded again, with the loading indicator
// shown as in onAuthSuccess.
final class ReauthResultCallback implements Function0<Unit> {

    private PmlListActivity activity;

    ReauthResultCallback(PmlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        AppUtils.showProgress(this.activity);
        this.activity.loadPmlList((Dialog) null);
        return Unit.INSTANCE;
    }
}
