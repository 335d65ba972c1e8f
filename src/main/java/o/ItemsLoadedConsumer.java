/*
 * Receives each loaded list of appointment items on the main thread. It subscribes to every item's
 * event subject and forwards their events to the view model's subject. It then replaces the
 * contents of the bound list and hides progress.
 */
package o;

import app.ObservableFlag;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.rxkotlin.FlowableKt;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class ItemsLoadedConsumer<T> implements Consumer {
    final AppointmentsViewModel observer;

    @Override
    public final void accept(Object t) {
        List it = (List) t;
        NullChecks.checkExpression(it, "it");
        FlowableKt.toFlowable((Iterable) it).flatMap((Function) WindowToFlowableMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new SubjectForwarder(this));
        // Cleared and refilled rather than replaced, so observers of this same ObservableArrayList
        // see the new contents.
        this.observer.windows.clear();
        this.observer.windows.addAll(it);
        Object progressState = this.observer.loadingState.value;
        if (progressState == null) {
            NullChecks.throwOnNullExpressionValue();
        }
        ObservableFlag progress = ((LoadingState) progressState).loading;
        // Progress was raised by load; an empty list lowers it too.
        if (progress.value) {
            progress.value = false;
            synchronized (progress) {
                if (progress.callbacks == null) {
                    return;
                }
            }
            progress.callbacks.notifyCallbacks(progress, 0, null);
        }
    }

    ItemsLoadedConsumer(AppointmentsViewModel appointmentsViewModel) {
        this.observer = appointmentsViewModel;
    }
}
