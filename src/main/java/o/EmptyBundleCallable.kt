/*
 * Supplies one fixed Allowed result with an empty string and an empty bundle.
 */
package o

import android.os.Bundle
import java.util.concurrent.Callable

object EmptyBundleCallable : Callable<SessionErrorHandler.Result> {
    override fun call(): SessionErrorHandler.Result =
        SessionErrorHandler.Result.Allowed("", Bundle.EMPTY)
}
