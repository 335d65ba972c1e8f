package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the covid test screen's Antigen Rapid Test section (EmptySubscription): the
 * section is read, set through read(section).
 */
public abstract class ArtSectionBinding extends ViewDataBinding {
    protected ObservableTimeoutTimed.CovTestUi.ArtUi read;

    protected ArtSectionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void read(ObservableTimeoutTimed.CovTestUi.ArtUi section);
}
