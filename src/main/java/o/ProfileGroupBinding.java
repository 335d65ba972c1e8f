package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a profile group card: its icon and title, bound to a ProfileModels.Group.
 */
public abstract class ProfileGroupBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    protected ProfileModels.Group mGroup;

    protected ProfileGroupBinding(Object bindingComponent, View root, ImageView icon, TextView title) {
        // No observed fields: the card is rebound when a new group is set.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setGroup(ProfileModels.Group group);
}
