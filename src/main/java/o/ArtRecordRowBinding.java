package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one Antigen Rapid Test record row, as EmptySubscription adds them to its section:
 * write is the row's root view, setItem(item) sets the record it shows.
 */
public abstract class ArtRecordRowBinding extends ViewDataBinding {
    public final View write;

    protected ArtRecordRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.write = root;
    }

    public abstract void setItem(ObservableTimeoutTimed.CovTestUi.ArtUi.ArtRecordUi item);
}
