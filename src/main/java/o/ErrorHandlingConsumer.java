/*
 * RxJava consumer that handles errors for a fragment. It casts the value to Throwable, then either
 * runs a NavigationTask built from the fragment and tag when the read.write check passes, or
 * reports the error through an ErrorCallbackObserver.
 */
package o;

public final class ErrorHandlingConsumer implements io.reactivex.functions.Consumer {
   private app.BaseFragment reply;
   private String tag;

   @Override
   public final void accept(Object value) {
      app.BaseFragment reply = this.reply;
      String tag = this.tag;
      Throwable error = (Throwable)value;
      SingleUnsubscribeOn fallback = new NavigationTask(reply, tag);
      ErrorCallback handler = new ErrorCallbackObserver(reply);
      if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
         fallback.run();
      } else {
         handler.onError(error);
      }

   }

   public ErrorHandlingConsumer(app.BaseFragment reply, String tag) {
      this.reply = reply;
      this.tag = tag;
   }
}
