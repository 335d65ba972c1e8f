package o

import android.content.Context
import android.os.Bundle
import io.reactivex.Observable

/**
 * Access check of one family health record type: a family member must be chosen first (the
 * dialog opens the picker and sets familyMember), then the web API is asked for that member's
 * summary of the type. Status "S" navigates with the member under "ChildInfo", the extra the
 * children's record screens read; other replies are handled as in PersonalAccessChecker.
 */
class FamilyHealthAccessChecker(private val context: Context, private val type: String) : NavAccessChecker {
    var familyMember: ChildInfo? = null

    override fun observable(): Observable<NavAccessChecker.Result> {
        val member = familyMember ?: return Observable.just(NavAccessChecker.Result.OpenFamilyMember)
        return HHApplication.getApiClient().create(HealthRecordsApi::class.java)
            .getRecords(type, member.childId.toInt())
            .map<NavAccessChecker.Result> { response ->
                if ("S".equals(response.status, ignoreCase = true)) {
                    NavAccessChecker.Result.Success(response.message ?: "", Bundle().apply {
                        putParcelable("ChildInfo", member)
                    })
                } else {
                    NavAccessChecker.Result.Error(ErrorMessages.format(response.code, response.message))
                }
            }
            .onErrorResumeNext { e: Throwable ->
                if (`FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.read.write(e)) {
                    Observable.just(NavAccessChecker.Result.NeedsSignIn)
                } else Observable.error(e)
            }
    }
}
