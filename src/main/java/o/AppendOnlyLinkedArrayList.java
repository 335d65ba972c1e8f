package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppendOnlyLinkedArrayList extends ViewDataBinding {
    public final TextView title;
    public final SheetView sheet;
    protected ObservableWindowTimed$WindowExactBoundedObserver state;

    protected AppendOnlyLinkedArrayList(Object obj, View view, TextView textView, SheetView sheetView) {
        // The 2 is the count of observed local fields; the subclass dispatches field ids 0 and 1.
        super(obj, view, 2);
        this.title = textView;
        this.sheet = sheetView;
    }

    public abstract void setState(ObservableWindowTimed$WindowExactBoundedObserver state);
}
