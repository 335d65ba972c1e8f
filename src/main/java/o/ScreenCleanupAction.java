package o;

public final class ScreenCleanupAction implements ScreenAction {
   private Screen screen;

   @Override
   public final void perform() {
      Screen screen = this.screen;
      // Hides progress first. 8 is View.GONE, so the view is removed from layout before
      // navigating.
      Messages.hideProgress();
      screen.view.setVisibility(8);
      AuthRunnerProvider.getAuthRunner().launchFragment(screen, screen, null);
   }

   public ScreenCleanupAction(Screen screen) {
      this.screen = screen;
   }
}
