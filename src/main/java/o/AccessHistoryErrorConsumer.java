package o;

import android.view.View;

/**
 * The access history request failed: the spinners stop; an expired session asks for sign-in again
 * (onAuthSuccess reloads), any other failure is reported and shown in a dialog.
 */
final class AccessHistoryErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private final CalendarActivity activity;

    AccessHistoryErrorConsumer(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
        activity.paginationView.setVisibility(View.GONE);
        activity.swipeRefresh.setRefreshing(false);
        PmlUpdateErrorConsumer.onPmlError(activity, activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_ACCESS_HISTORY", error);
    }
}
