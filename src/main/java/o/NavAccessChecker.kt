package o

import android.os.Bundle
import io.reactivex.Observable

/**
 * Checks, before a menu item navigates, whether the user may open its feature. The result says
 * how NavigationDialogFragment goes on.
 */
interface NavAccessChecker {
    fun observable(): Observable<Result>

    sealed class Result {
        /** Access granted; the bundle's keys are added to the navigation bundle. */
        class Success(val message: String, val bundle: Bundle) : Result()

        /** The session must be signed in again before the check is repeated. */
        object NeedsSignIn : Result()

        /** A family member must be chosen before the check is repeated. */
        object OpenFamilyMember : Result()

        /** Access refused; the message is shown. */
        class Error(val message: String) : Result()
    }
}
