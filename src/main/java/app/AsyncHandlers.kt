/*
 * Creates a Handler on a given Looper whose messages are marked asynchronous where the platform
 * allows, and falls back to a plain Handler otherwise.
 */
package app

import android.os.Build
import android.os.Handler
import android.os.Looper

object AsyncHandlers {

    init {
        // Wraps an async handler for the main looper; any failure is swallowed.
        runCatching { HandlerWrapper(asyncHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun asyncHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 16) {
            if (Build.VERSION.SDK_INT >= 28) {
                // createAsync is looked up by reflection and invoked with a null receiver because
                // it is a static method.
                val createAsyncMethod = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return createAsyncMethod.invoke(null, looper) as Handler
            }

            try {
                // Only NoSuchMethodException is caught, so other reflection failures propagate to
                // the caller.
                val constructor = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor, fallback to the public one.
            }

        }
        return Handler(looper)
    }
}
