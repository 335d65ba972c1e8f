package o;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the error first, then hides the indicator. It sets the same two flags from the repository
 * as ResultRedzoneObserver and reports through onError. The flags are therefore current
 * before the listener is told about the failure.
 */
final class ErrorRedzoneObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private RedzoneViewModel viewModel;
    
    @Override
    public final Object invoke(final Object o) {
        final Throwable t = (Throwable)o;
        MaybeFlatten$FlatMapMaybeObserver.read((Object)t, "it");
        final RedzoneViewModel source = this.viewModel;
        MaybeFlatten$FlatMapMaybeObserver.read(source, "$this$logError");
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, t);
        final Object indicator = this.viewModel.loadingState.value;
        if (indicator == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((LoadingState) indicator).hide();
        RedzoneViewModel.setFlag(this.viewModel.mediaDescriptionState, RedzoneViewModel.getNotificationRepository(this.viewModel).isDeviceRegistered());
        RedzoneViewModel.setFlag(this.viewModel.mediaItemState, RedzoneViewModel.getNotificationRepository(this.viewModel).getAccessHistoryStatus().subscribed);
        final Object read = this.viewModel.errorState.value;
        if (read == null) {
            MaybeFlatten$FlatMapMaybeObserver.write();
        }
        ((ErrorState)read).onError();
        return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
    }
    
    ErrorRedzoneObserver(final RedzoneViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
