package o

import android.content.Context
import android.os.Bundle
import io.reactivex.Observable

/**
 * Access check of one personal health record type before its menu item opens: asks the web API
 * for that type's summary (the types are PersonalHealthFragment's categories). Status "S" lets the
 * navigation go on; any other status is refused with the server's message; an expired session
 * (401) asks for sign-in, and other failures reach the caller's error handler.
 */
class PersonalAccessChecker(context: Context, private val type: String) : SessionErrorHandler(context) {

    override fun getResults(): Observable<SessionErrorHandler.Result> =
        HHApplication.getApiClient().create(PersonalHealthService::class.java).fetchCategory(type)
            .map<SessionErrorHandler.Result> { response ->
                if ("S".equals(response.status, ignoreCase = true)) {
                    // The screen the menu opens reads its record type's summary as "HealthSummary".
                    val summary = app.HealthSummary()
                    summary.type = type
                    summary.title = response.personalHealthSummaries?.firstOrNull()?.headerName ?: type
                    SessionErrorHandler.Result.Allowed(response.message ?: "", Bundle().apply { putParcelable("HealthSummary", summary) })
                } else {
                    SessionErrorHandler.Result.Forbidden(ErrorMessages.format(response.code, response.message))
                }
            }
            .onErrorResumeNext { e: Throwable ->
                if (`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.read.write(e)) {
                    Observable.just(toResult(e))
                } else Observable.error(e)
            }
}
