/*
 * Passes any error from the clear-cache subscription, together with the view model, to
 * write.write.
 */
package o

import io.reactivex.functions.Consumer

class ClearCacheErrorConsumer(private val data: RedzoneViewModel) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(data, exception)
    }
}
