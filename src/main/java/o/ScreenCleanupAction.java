/*
 * When run, hides the progress indicator, sets the screen's loading view to GONE (8) and launches
 * a fragment through the auth runner, with the screen passed twice.
 */
package o;

public final class ScreenCleanupAction implements SingleUnsubscribeOn {
   private RequestFragment screen;

   @Override
   public final void run() {
      RequestFragment screen = this.screen;
      AppUtils.hideProgress();
      screen.loadingView.setVisibility(8);
      AuthRunnerProvider.getAuthRunner().launchFragment(screen, screen, null);
   }

   public ScreenCleanupAction(RequestFragment screen) {
      this.screen = screen;
   }
}
