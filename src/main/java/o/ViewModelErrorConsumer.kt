package o

import io.reactivex.functions.Consumer

/**
 * Logs only. After an error, this subscription receives no further events.
 */
class ViewModelErrorConsumer(private val viewModel: ReadViewModel) : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        viewModel.logError(exception)
    }
}
