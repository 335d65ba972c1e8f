package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.NotificationDrawerState;
import sg.com.nordalin.topdrawer.TopDrawerLayout;

/**
 * Subclasses bind a NotificationDrawerState (the top drawer's model). The header and drawerLayout
 * are fixed at construction.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    public final HeaderBinding header;
    protected NotificationDrawerState model;
    public final TopDrawerLayout drawerLayout;

    protected DrawerLayoutBinding(Object component, View root, HeaderBinding headerBinding, TopDrawerLayout topDrawerLayout) {
        // 5 is the count of local observable fields passed to the base binding.
        super(component, root, 5);
        this.header = headerBinding;
        this.drawerLayout = topDrawerLayout;
    }

    public abstract void setModel(NotificationDrawerState drawerModel);
}
