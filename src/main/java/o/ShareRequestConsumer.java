/*
 * Passes each emitted ShareRequest to the shared response handler, with success and failure
 * handlers bound to the builder and the default error handler.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ShareRequestConsumer implements Consumer {
   private RequestBuilder builder;

   @Override
   public final void accept(Object value) {
      RequestBuilder builder = this.builder;
      ResponseHandler.INSTANCE.handle((ShareRequest)value, new ShareSuccessHandler(builder), new ShareFailureHandler(builder), DefaultErrorHandler.INSTANCE);
   }

   public ShareRequestConsumer(RequestBuilder builder) {
      this.builder = builder;
   }
}
