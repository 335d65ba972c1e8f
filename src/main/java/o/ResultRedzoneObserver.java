package o;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the indicator, then sets the registration and subscription flags from the repository
 * rather than from the result. Only after that is the result passed to the error state, so a
 * listener reading those flags sees the updated values.
 */
final class ResultRedzoneObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private RedzoneViewModel viewModel;
    
    @Override
    public final Object invoke(final Object o) {
        final ApiResult result = (ApiResult)o;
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
        final ErrorState listener = (ErrorState)read;
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(result, "it");
        listener.onFailure(result);
        return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
    }
    
    ResultRedzoneObserver(final RedzoneViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
