package o;

/**
 * Tells a screen that the data a sign-in step was fetching, named by its identifier (e.g.
 * IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION), has been refreshed.
 */
public interface DataRefreshNotifier {
    interface Listener {
        void onDataRefreshed(String identifier);
    }
}
