/*
 * When run, gets the auth runner and launches a fragment, with the held fragment passed as both of
 * the first two arguments.
 */
package o;

public final class RouterCleanupAction implements SingleUnsubscribeOn {
   private androidx.fragment.app.Fragment screenHolder;

   public RouterCleanupAction(androidx.fragment.app.Fragment screenHolder) {
      this.screenHolder = screenHolder;
   }

   @Override
   public final void run() {
      androidx.fragment.app.Fragment screenHolder = this.screenHolder;
      AuthRunnerProvider.getAuthRunner().launchFragment(screenHolder, screenHolder, null);
   }
}
