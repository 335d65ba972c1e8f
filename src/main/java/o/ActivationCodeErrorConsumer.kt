/*
 * Passes any error from the AccountState code subscription, together with that object, to
 * write.write.
 */
package o

import io.reactivex.functions.Consumer

class ActivationCodeErrorConsumer(private val observer: AccountState) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(observer, exception)
    }
}
