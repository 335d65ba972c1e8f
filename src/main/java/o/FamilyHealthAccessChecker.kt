package o

import android.content.Context
import android.os.Bundle
import io.reactivex.Observable

/**
 * Access check of one family health record type: a family member must be chosen first (the
 * dialog opens the picker and sets familyMember), then the web API is asked for that member's
 * summary of the type. Status "S" navigates with the member under "ChildInfo", the extra the
 * children's record screens read; other replies are handled as in HealthDataRepository.
 */
class FamilyHealthAccessChecker(context: Context, private val type: String) : SessionErrorHandler(context) {
    var familyMember: ChildInfo? = null

    override fun getResults(): Observable<SessionErrorHandler.Result> {
        val member = familyMember ?: return Observable.just(SessionErrorHandler.Result.Empty.INSTANCE)
        return HHApplication.getApiClient().create(HealthRecordsApi::class.java)
            .getRecords(type, member.childId.toInt())
            .map<SessionErrorHandler.Result> { response ->
                if ("S".equals(response.status, ignoreCase = true)) {
                    SessionErrorHandler.Result.Allowed(response.message ?: "", Bundle().apply {
                        putParcelable("ChildInfo", member)
                    })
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
}
