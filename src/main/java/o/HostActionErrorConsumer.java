package o;

import io.reactivex.functions.Consumer;

public final class HostActionErrorConsumer implements Consumer {
   private androidx.fragment.app.Fragment host;

   @Override
   public final void accept(Object value) {
      androidx.fragment.app.Fragment host = this.host;
      Throwable error = (Throwable)value;
      SingleUnsubscribeOn action = new app.RequestReauthAction(host);
      ErrorCallback callback = new ErrorCallbackObserver(host);
      // When the session check accepts the error, the host action runs in place of the error
      // callback, never both.
      if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
         action.run();
      } else {
         callback.onError(error);
      }
   }

   public HostActionErrorConsumer(androidx.fragment.app.Fragment host) {
      this.host = host;
   }
}
