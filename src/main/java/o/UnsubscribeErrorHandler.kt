package o

/**
 * Logs the failed unsubscribe; the switches go back to the stored state.
 */
class UnsubscribeErrorHandler(private val viewModel: RedzoneViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        `FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber`.write.write(viewModel, error)
        (viewModel.loadingState.value as LoadingState).hide()
        viewModel.refreshState()
    }
}
