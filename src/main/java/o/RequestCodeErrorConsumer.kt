package o

import io.reactivex.functions.Consumer

/**
 * Logs only. After an error, this subscription receives no further events.
 */
class RequestCodeErrorConsumer(private val observer: ActivationObserver) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        observer.logError(exception)
    }
}
