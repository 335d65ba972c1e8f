/*
 * First passes the error, together with the screen, to a shared handler. It then hides progress,
 * shows a connectivity dialog with an empty title on the screen's activity and hides the loading
 * view.
 */
package o;

public final class ScreenErrorAction implements ErrorCallback {
   private RequestFragment screen;

   @Override
   public final void onError(Throwable error) {
      RequestFragment screen = this.screen;
      FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(screen, error);
      AppUtils.hideProgress();
      AppUtils.showDialog(screen.getActivity(), "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
      screen.loadingView.setVisibility(8);
   }

   public ScreenErrorAction(RequestFragment screen) {
      this.screen = screen;
   }
}
