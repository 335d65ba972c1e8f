package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in (request 1001 or 1002) the prescription list loads again from its first page.
final class ResultAction implements Function0<Unit> {

    private PrescriptionListActivity activity;

    ResultAction(PrescriptionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.presenter.onRefresh();
        return Unit.INSTANCE;
    }
}
