package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBinding extends ViewDataBinding {
    protected ConnectionConfig config;
    public final TextView descriptionView;
    public final TextView titleView;

    public abstract void setConfig(ConnectionConfig connectionConfig);

    protected TitleDescriptionBinding(Object component, View view, TextView textView, TextView textView2) {
        // 0 is the local field count passed to ViewDataBinding; config is set through setConfig,
        // not this constructor.
        super(component, view, 0);
        this.titleView = textView;
        this.descriptionView = textView2;
    }
}
