package app;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import o.ErrorState;
import o.LoadingState;
import o.NoticeGroup;
import o.NotificationLoader;

/**
 * The dashboard's notification area, which DashboardBinding and its included drawer and content
 * layouts bind: the drawer state it extends, the area's content (its title), the visibility of
 * the message, status, arrow and action views, and the message text. Pushed system messages
 * go out on popupMessages; the screen clears disposables when it stops.
 */
public class DashboardViewModel extends NotificationDrawerState {
    public final ObservableValue<Integer> messageVisibility = new ObservableValue<>(8);
    public final ObservableValue<ErrorState> content = new ObservableValue<>(null);
    public final ObservableValue<Integer> statusVisibility = new ObservableValue<>(8);
    public final ObservableValue<Integer> arrowVisibility = new ObservableValue<>(0);
    public final ObservableValue<Integer> actionVisibility = new ObservableValue<>(0);
    public final ObservableValue<String> message = new ObservableValue<>(null);
    public final PublishSubject<String> popupMessages = PublishSubject.create();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ObservableValue<List<NoticeGroup>> notifications = new ObservableValue<>(null);
    public final LoadingState loadingState = new LoadingState();
    public final ErrorState errorState = new ErrorState();
    /** Set by the screen on each onCreate; while it is null nothing is loaded. */
    public NotificationLoader notificationLoader;

    /** Loads the area's notifications; the request is cleared with the other disposables. */
    public final void loadNotifications() {
        if (notificationLoader != null) {
            disposables.add(notificationLoader.load(notifications, loadingState, errorState));
        }
    }

    /** Before the area's action runs, the drawer is let move. */
    public final void prepareAction() {
        if (!drawerEnabled.value) {
            drawerEnabled.value = true;
            drawerEnabled.notifyChange();
        }
    }

    /** The area's action opens the drawer when closed and closes it when open. */
    public final void performAction() {
        expanded.value = !expanded.value;
        expanded.notifyChange();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
