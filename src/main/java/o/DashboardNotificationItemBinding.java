package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a dashboard notification item (DashboardNotificationItemBindingImpl binds it): the close
 * view, the container, the message and title texts, and the notification they show. The views
 * come in the order of their ids (close, container, message, title).
 */
public abstract class DashboardNotificationItemBinding extends ViewDataBinding {
    public final ImageView closeView;
    public final setLayoutInflater container;
    public final TextView messageText;
    public final TextView titleText;
    protected DashboardNotificationItem mNotification;

    protected DashboardNotificationItemBinding(Object bindingComponent, View root, ImageView closeView, setLayoutInflater container, TextView messageText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.closeView = closeView;
        this.container = container;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void write(DashboardNotificationItem notification);
}
