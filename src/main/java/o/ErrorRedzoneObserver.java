package o;

/**
 * Logs the error first, then hides the indicator. It sets the same two flags from the repository
 * as ResultRedzoneObserver and reports through onStatusError. The flags are therefore current
 * before the listener is told about the failure.
 */
final class ErrorRedzoneObserver extends MaybeFlatMapSingleElement$FlatMapSingleObserver implements MaybeDoAfterSuccess$DoAfterObserver
{
    private RedzoneViewModel viewModel;
    
    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        MaybeFlatten$FlatMapMaybeObserver.read((Object)t, "it");
        final RedzoneViewModel source = this.viewModel;
        MaybeFlatten$FlatMapMaybeObserver.read(source, "$this$logError");
        ErrorLogger.INSTANCE.log(source, t);
        final Object indicator = this.viewModel.loadingIndicator.read;
        if (indicator == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingIndicator) indicator).hide();
        RedzoneViewModel.setFlag(this.viewModel.mediaDescriptionState, RedzoneViewModel.getNotificationRepository(this.viewModel).isDeviceRegistered());
        RedzoneViewModel.setFlag(this.viewModel.mediaItemState, RedzoneViewModel.getNotificationRepository(this.viewModel).getAccessHistoryStatus().subscribed);
        final Object read = this.viewModel.statusListener.read;
        if (read == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((RedzoneStatusListener)read).onStatusError();
        return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
    }
    
    ErrorRedzoneObserver(final RedzoneViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
