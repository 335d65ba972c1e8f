package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// After sign-in (request 1001) the assessment goes to the e-service again.
final class RequestResultCallback implements Function0<Unit> {
    private final StreamAllocation activity;

    RequestResultCallback(StreamAllocation activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        StreamAllocation.backToEservice(this.activity);
        return Unit.INSTANCE;
    }
}
