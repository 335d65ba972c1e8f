/*
 * Stateless mapper, shared through INSTANCE, that turns each ProgrammeItem into its subject as a
 * Flowable buffering every emission, so LoadItems can merge them with flatMap.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Function;

final class ItemToFlowable<T, R> implements Function {
    public static final ItemToFlowable INSTANCE = new ItemToFlowable();

    ItemToFlowable() {
    }

    @Override
    public final Object apply(Object obj) {
        app.ProgrammeItem collectItem = (app.ProgrammeItem) obj;
        NullChecks.checkParameterIsNotNull((Object) collectItem, "it");
        return collectItem.subject.toFlowable(BackpressureStrategy.BUFFER);
    }
}
