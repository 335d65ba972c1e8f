/*
 * RxJava consumer for click errors: it passes the error and the owner's context to the shared
 * write handler, hides progress, then shows a fixed connectivity-failure dialog on that context.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ClickErrorConsumer implements Consumer {
  private ViewClickHost host;

  @Override
  public final void accept(Object value) {
    ViewClickHost viewClickHost = host;
    // A value that is not a Throwable fails here with ClassCastException before anything else
    // runs.
    Throwable throwable = (Throwable) value;
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(viewClickHost.owner.context, throwable);
    AppUtils.hideProgress();
    AppUtils.showDialog(
        viewClickHost.owner.context,
        "",
        "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease "
            + "try again later.",
        true);
  }

  public ClickErrorConsumer(ViewClickHost viewClickHost) {
    this.host = viewClickHost;
  }
}
