/*
 * A view model with no data of its own: load and onCleared do nothing, and the constructor only
 * checks the application against null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

public final class EmptyViewModel extends BaseViewModel {
    public EmptyViewModel(final Application application) {
        super(application);
        NullChecks.checkParameterIsNotNull(application, "application");
    }

    @Override
    public final void load() {
    }

    @Override
    public final void onCleared() {
    }
}
