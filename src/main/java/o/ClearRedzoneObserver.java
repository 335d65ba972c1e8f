/*
 * Resets the notification state to unregistered in one pass. It hides the loading indicator,
 * clears the notification repository and stores the device as unregistered and unsubscribed. It
 * then turns off three view-model flags through setFlag, which notifies observers only for flags
 * that were still true.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

final class ClearRedzoneObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    private RedzoneViewModel viewModel;
    
    @Override
    public final Object invoke(final Object o) {
        final Object indicator = this.viewModel.loadingState.value;
        // Intrinsics.throwNpe throws when loadingState holds no value, so a value must be set
        // before this runs.
        if (indicator == null) {
            Intrinsics.throwNpe();
        }
        ((LoadingState) indicator).hide();
        final NotificationRepository repository = RedzoneViewModel.getNotificationRepository(this.viewModel);
        repository.clear();
        repository.setDeviceRegistered(false);
        repository.setAccessHistorySubscribed(false);
        RedzoneViewModel.setFlag(this.viewModel.mediaDescriptionState, false);
        RedzoneViewModel.setFlag(this.viewModel.writeState, false);
        RedzoneViewModel.setFlag(this.viewModel.mediaItemState, false);
        return Unit.INSTANCE;
    }
    
    ClearRedzoneObserver(final RedzoneViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
