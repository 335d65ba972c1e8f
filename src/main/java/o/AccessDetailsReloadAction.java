package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After sign-in for request 1001 establishProtocol loads the access details again. */
final class AccessDetailsReloadAction implements Function0<Unit> {
    private final establishProtocol activity;

    AccessDetailsReloadAction(establishProtocol activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        activity.loadDetails(activity.accessDate, activity.institution, activity.childInfo);
        return Unit.INSTANCE;
    }
}
