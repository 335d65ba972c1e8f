package o;

import io.reactivex.functions.Consumer;

public final class HostActionErrorConsumer implements Consumer {
   private ErrorHost host;

   @Override
   public final void accept(Object value) {
      ErrorHost host = this.host;
      Throwable error = (Throwable)value;
      ScreenAction action = new ErrorHostAction(host);
      ErrorCallback callback = new ErrorHostCallback(host);
      // When ErrorUtils.Checker accepts the error, the host action runs in place of the error
      // callback, never both.
      if (ErrorUtils.Checker.check(error)) {
         action.perform();
      } else {
         callback.onError(error);
      }
   }

   public HostActionErrorConsumer(ErrorHost host) {
      this.host = host;
   }
}
