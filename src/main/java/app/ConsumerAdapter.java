/*
 * Rx consumer that casts each emitted value to ResultState and hands it to ResponseHandler, with
 * success, error and loading actions bound to the owning ResultHost.
 */
package app;

import o.ResponseHandler;

public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
   private ResultHost owner;

   @Override
   public final void accept(Object value) {
      ResultHost host = this.owner;
      ResponseHandler.INSTANCE.handle((ResultState)value, new OnSuccessAction(host), new OnErrorAction(host), new OnLoadingAction(host));
   }

   public ConsumerAdapter(ResultHost owner) {
      this.owner = owner;
   }
}
