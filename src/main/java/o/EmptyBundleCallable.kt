package o

import android.os.Bundle
import java.util.concurrent.Callable

/**
 * The empty bundle adds no keys to navBundle in loadAccess.
 */
object EmptyBundleCallable : Callable<NavAccessChecker.Result> {
    override fun call(): NavAccessChecker.Result =
        NavAccessChecker.Result.Success("", Bundle.EMPTY)
}
