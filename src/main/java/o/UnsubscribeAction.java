/*
 * Holds two callbacks, and each uses only the field set by its own constructor. run hides progress
 * and then has the AuthRunner launch from an ItemListActivity. onAction first calls
 * CommonUtils.ensureInitialized and then has the AuthRunner launch from a Fragment.
 */
package o;

/**
 * The item list's expired-session action: it hides the progress indicator before the sign-in for
 * the list's activity.
 */
public final class UnsubscribeAction implements SingleUnsubscribeOn, ActionCallback {
    private ItemListActivity subscription;

    public UnsubscribeAction(ItemListActivity subscription) {
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        ItemListActivity subscription = this.subscription;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().launchActivity(subscription, subscription, null);
    }

   private androidx.fragment.app.Fragment target;

   public UnsubscribeAction(androidx.fragment.app.Fragment target) {
      this.target = target;
   }

   @Override
   public final void onAction() {
      final androidx.fragment.app.Fragment target = this.target;
      CommonUtils.ensureInitialized();
      AuthRunnerProvider.getAuthRunner().launchFragment(target, target, null);
   }
}
