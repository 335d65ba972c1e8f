/*
 * Passes any error from the loading-state subscription, together with the view model, to
 * write.write.
 */
package o

import io.reactivex.functions.Consumer

class LoadingErrorConsumer(private val viewModel: RedzoneViewModel) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(viewModel, exception)
    }
}
