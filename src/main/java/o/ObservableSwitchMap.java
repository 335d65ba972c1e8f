/*
 * A dialog fragment that hands dialog creation to an ObservableSkipWhile decorator, created on
 * first use and kept for later calls. It calls read(false) once its activity is created and clears
 * its cache map when the view is destroyed.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.HashMap;

public class ObservableSwitchMap extends BaseDialogFragment {
    private HashMap cache;
    public ObservableSkipWhile dialogDecorator;
    public ObservableSwitchIfEmpty switchIfEmpty;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if ((this).dialogDecorator != null) {
            ObservableSkipWhile observableSkipWhile = this.dialogDecorator;
            if (observableSkipWhile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDialogDecorator");
            }
            return observableSkipWhile.createDialog();
        }
        // The first call creates a FragmentDecorator bound to this fragment and stores it, so
        // later calls reuse it.
        ObservableSkipWhile decorator = new ObservableSkipWhile.FragmentDecorator(this);
        this.dialogDecorator = decorator;
        return decorator.createDialog();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        read(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        // A null map is skipped, so this is safe to call before any cache exists.
        AbstractMap map = this.cache;
        if (map != null) {
            map.clear();
        }
    }
}
