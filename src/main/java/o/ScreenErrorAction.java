package o;

public final class ScreenErrorAction implements ErrorCallback {
   private Screen screen;

   @Override
   public final void onError(Throwable error) {
      Screen screen = this.screen;
      // Reports the error first, then swaps the progress indicator for a fixed connectivity
      // dialog. 8 hides the view as View.GONE.
      FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screen, error);
      Messages.hideProgress();
      Messages.showDialog(screen, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
      screen.view.setVisibility(8);
   }

   public ScreenErrorAction(Screen screen) {
      this.screen = screen;
   }
}
