package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import sg.com.nordalin.topdrawer.TopDrawerLayout;

/**
 * Subclasses bind a DrawerModel. The header and drawerLayout are fixed at construction.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {
    public final HeaderBinding header;
    protected DrawerModel model;
    public final TopDrawerLayout drawerLayout;

    protected DrawerLayoutBinding(Object component, View root, HeaderBinding headerBinding, TopDrawerLayout topDrawerLayout) {
        // 5 is the count of local observable fields passed to the base binding.
        super(component, root, 5);
        this.header = headerBinding;
        this.drawerLayout = topDrawerLayout;
    }

    public abstract void setModel(DrawerModel drawerModel);
}
