package o;

/**
 * Error callback for the item list: it hides the progress indicator before showing the session's
 * error dialog.
 */
public final class UnsubscribeAction implements ErrorCallback {
    private ItemListActivity subscription;

    public UnsubscribeAction(ItemListActivity subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void onError() {
        ItemListActivity subscription = this.subscription;
        AppUtils.hideProgress();
        AppSession.getInstance().showErrorDialog(subscription, subscription, null);
    }
}
