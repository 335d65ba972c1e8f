package o

import io.reactivex.Observable

/**
 * Source of the rows of the dashboard's notification area; NotificationAreaViewModel collects the
 * whole stream into its list on load().
 */
interface NotificationAreaRepository {
    fun load(): Observable<ListItem>
}
