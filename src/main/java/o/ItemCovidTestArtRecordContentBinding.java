/*
 * Abstract data-binding base for the ART record content layout, exposing its title, subtitle and
 * image button; subclasses keep the bound RecordItems.ItemModel in item via setItem.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.RecordItems;

public abstract class ItemCovidTestArtRecordContentBinding extends ViewDataBinding {

    protected RecordItems.ItemModel item;

    public final ImageButton button;

    public final TextView title;

    public final TextView subtitle;

    protected ItemCovidTestArtRecordContentBinding(
            Object obj, View view, TextView textView,
            TextView textView2, ImageButton imageButton) {
        super(obj, view, 0);
        // Arguments arrive as title, subtitle, button, which differs from the field order above.
        this.title = textView;
        this.subtitle = textView2;
        this.button = imageButton;
    }

    public abstract void setItem(RecordItems.ItemModel item);
}
