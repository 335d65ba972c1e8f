package o

/**
 * The unsubscribe call ended: the loading indicator goes away.
 */
class UnsubscribeCompleteHandler(private val viewModel: RedzoneViewModel) : () -> Unit {
    override fun invoke() {
        (viewModel.loadingState.value as LoadingState).hide()
    }
}
