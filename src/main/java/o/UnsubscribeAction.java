package o;

/**
 * Error callback for the item list: it hides the progress indicator before showing the session's
 * error dialog.
 */
public final class UnsubscribeAction implements ErrorCallback, ActionCallback {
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

   private ActionTarget target;

   public UnsubscribeAction(ActionTarget target) {
      this.target = target;
   }

   /**
    * Initialization is ensured before dispatching. target is passed as both of the first two
    * arguments.
    */
   @Override
   public final void onAction() {
      final ActionTarget target = this.target;
      CommonUtils.ensureInitialized();
      AuthRunnerProvider.getAuthRunner().launchFragment(target, target, null);
   }
}
