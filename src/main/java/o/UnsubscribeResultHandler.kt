package o

/**
 * The device was unsubscribed: it is no longer registered nor subscribed to access history, and
 * the switches follow the stored state.
 */
class UnsubscribeResultHandler(private val viewModel: RedzoneViewModel) : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        (viewModel.loadingState.value as LoadingState).hide()
        viewModel.notificationRepository.setDeviceRegistered(false)
        viewModel.notificationRepository.setAccessHistorySubscribed(false)
        viewModel.refreshState()
    }
}
