package o

import io.reactivex.functions.Consumer

/**
 * Logs only. After an error, this subscription receives no further events.
 */
class ClearCacheErrorConsumer(private val data: ReadViewModel) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        data.logError(exception)
    }
}
