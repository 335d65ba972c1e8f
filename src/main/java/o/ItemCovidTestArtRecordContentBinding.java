package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCovidTestArtRecordContentBinding extends ViewDataBinding {

    protected TestRecordModels.ArtRecord item;

    public final ImageButton button;

    public final TextView textView;

    public final TextView title;

    protected ItemCovidTestArtRecordContentBinding(
            Object obj, View view, TextView textView,
            TextView textView2, ImageButton imageButton) {
        // Zero local field count; the item reaches this binding only through setItem.
        super(obj, view, 0);
        this.textView = textView;
        this.title = textView2;
        this.button = imageButton;
    }

    public abstract void setItem(TestRecordModels.ArtRecord item);
}
