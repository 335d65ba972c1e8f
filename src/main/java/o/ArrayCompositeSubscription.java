package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArrayCompositeSubscription extends ViewDataBinding {
    public final TextView container;
    public final LinearLayout message;
    public final TextView title;
    protected MessageState state;

    protected ArrayCompositeSubscription(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2) {
        // The 1 is the observed local field count. The second TextView argument becomes container,
        // not message.
        super(obj, view, 1);
        this.title = textView;
        this.message = linearLayout;
        this.container = textView2;
    }

    public abstract void setState(MessageState state);
}
