/*
 * Exposes the six views of a record details layout as final fields and keeps the bound record. A
 * subclass implements setDetails and does the binding.
 */
package app;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailsBinding extends ViewDataBinding {
    protected CovidTestRecordItems.CovidTestRecord details;
    public final TextView description;
    public final LinearLayout detailsLayout;
    public final ImageButton expandButton;
    public final TextView note;
    public final TextView summary;
    public final TextView title;

    public abstract void setDetails(CovidTestRecordItems.CovidTestRecord covidTestRecord);

    protected ItemDetailsBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, ImageButton imageButton) {
        // Three observable fields are tracked. The subclass registers them in slots 0, 1 and 2 for
        // the button label, the icon rotation and the description height.
        super(obj, view, 3);
        this.title = textView;
        this.description = textView2;
        this.detailsLayout = linearLayout;
        this.summary = textView3;
        this.note = textView4;
        this.expandButton = imageButton;
    }
}
