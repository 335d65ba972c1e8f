package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.setLayoutInflater;
import sg.com.nordalin.navigationmenu.NavigationMenuLayout;

/**
 * Layout activity_hh_dashboard: the side menu (root), the notification drawer and content
 * includes, and the notification area's title, action, status, arrow, message and label views,
 * bound to a DashboardViewModel.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    /** The container of the notification drawer include (whose root is the TopDrawerLayout). */
    public final FrameLayout dashboardDrawer;
    public final setLayoutInflater dashboardContainer;
    public final NavigationMenuLayout dashboardFrame;
    public final TextView dashboardTitle;
    public final RelativeLayout dashboardAction;
    public final FrameLayout dashboardStatus;
    public final FrameLayout dashboardArrow;
    public final TextView dashboardMessage;
    public final FrameLayout dashboardLabel;
    protected DashboardViewModel viewModel;

    protected DashboardBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout drawer, setLayoutInflater container, NavigationMenuLayout frame, TextView title, RelativeLayout action, FrameLayout status, FrameLayout arrow, TextView message, FrameLayout label) {
        // Eight observed fields, ids 0 to 7.
        super(bindingComponent, root, 8);
        this.dashboardDrawer = drawer;
        this.dashboardContainer = container;
        this.dashboardFrame = frame;
        this.dashboardTitle = title;
        this.dashboardAction = action;
        this.dashboardStatus = status;
        this.dashboardArrow = arrow;
        this.dashboardMessage = message;
        this.dashboardLabel = label;
    }

    public abstract void setViewModel(DashboardViewModel viewModel);
}
