/*
 * On an error, passes the error with the host to a handler, then shows a fixed connectivity dialog
 * on the host and hides its content view.
 */
package app;

public final class ConnectivityErrorObserver implements o.ErrorCallback {
   private ConnectionHost host;


   @Override
   public final void onError(Throwable error) {
      ConnectionHost current = this.host;
      o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(current, error);
      o.AppUtils.showDialog(current, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
      // 8 is View.GONE, so the content view also gives up its layout space.
      current.contentView.setVisibility(8);
   }

   public ConnectivityErrorObserver(ConnectionHost host) {
      this.host = host;
   }
}
