package app;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the dashboard's notification drawer that NotificationDrawerBinding binds: whether
 * it is expanded or may be dragged, whether its list takes touches, the list row shown, the
 * visibility of the drawer and of its page indicator, the arrow's rotation, and the items it
 * shows. The binding writes the drawer's reported state back here. The dashboard's view model
 * (DashboardViewModel) extends it, so it is an androidx ViewModel.
 */
public class NotificationDrawerState extends ViewModel {
    public final ObservableFlag expanded = new ObservableFlag();
    public final ObservableFlag drawerEnabled = new ObservableFlag();
    public final ObservableFlag listTouchLocked = new ObservableFlag();
    public final ObservableValue<Integer> selectedIndex = new ObservableValue<>(0);
    public final ObservableValue<Integer> contentVisibility = new ObservableValue<>(0);
    public final ObservableValue<Integer> indicatorVisibility = new ObservableValue<>(0);
    public final ObservableValue<Float> arrowRotation = new ObservableValue<>(0.0f);
    public final List<Object> items = new ArrayList<>();
    /** The last TopDrawerLayout state reported (DRAWER_EXPANDED, DRAWER_AJAR or DRAWER_COLLAPSED). */
    public int drawerState = -1;

    /** Hears the drawer's state changes. */
    public interface Listener {
        void onDrawerStateChanged(int state);
    }
}
