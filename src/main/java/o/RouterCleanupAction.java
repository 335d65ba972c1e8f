package o;

public final class RouterCleanupAction implements ScreenAction {
   private ScreenHolder screenHolder;

   public RouterCleanupAction(ScreenHolder screenHolder) {
      this.screenHolder = screenHolder;
   }

   @Override
   public final void perform() {
      ScreenHolder screenHolder = this.screenHolder;
      // Only navigates through the router. Unlike ScreenCleanupAction, it hides no progress or
      // view.
      AuthRunnerProvider.getAuthRunner().launchFragment(screenHolder, screenHolder, null);
   }
}
