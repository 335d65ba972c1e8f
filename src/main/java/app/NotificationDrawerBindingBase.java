package app;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sg.com.nordalin.topdrawer.TopDrawerLayout;

/**
 * Layout dashboard_notification_drawer: the top drawer (root) and its notification list, bound to
 * a NotificationDrawerState.
 */
public abstract class NotificationDrawerBindingBase extends ViewDataBinding {
    public final RecyclerView mListView;
    public final TopDrawerLayout mBoundView0;
    protected NotificationDrawerState mViewModel;

    protected NotificationDrawerBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView listView, TopDrawerLayout drawer) {
        // Five observed fields: expanded, drawerEnabled, listTouchLocked, selectedIndex and
        // contentVisibility.
        super(bindingComponent, root, 5);
        this.mListView = listView;
        this.mBoundView0 = drawer;
    }

    public abstract void setViewModel(NotificationDrawerState viewModel);
}
