/*
 * A stateless shared mapper that turns an appointment item into a Flowable of its subject's
 * events. It buffers all events when downstream falls behind rather than dropping any.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Function;

final class WindowToFlowableMapper<T, R> implements Function {
    public static final WindowToFlowableMapper INSTANCE = new WindowToFlowableMapper<>();

    @Override
    public final Object apply(Object obj) {
        AppointmentItem item = (AppointmentItem) obj;
        NullChecks.checkParameter(item, "it");
        return item.getSubject().toFlowable(BackpressureStrategy.BUFFER);
    }
}
