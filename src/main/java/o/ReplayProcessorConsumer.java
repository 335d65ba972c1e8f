/*
 * Takes each emitted item as an ApiResponse and hands it to the shared response handler, with
 * success, failure and error handlers all bound to the same screen.
 */
package o;

import io.reactivex.functions.Consumer;

public final class ReplayProcessorConsumer implements Consumer {
   private ResultScreen screen;

   @Override
   public final void accept(Object value) {
      ResultScreen screen = this.screen;
      ResponseHandler.INSTANCE.handle((ApiResponse)value, new ResultSuccessHandler(screen), new ResultFailureHandler(screen), new ResultErrorHandler(screen));
   }

   public ReplayProcessorConsumer(ResultScreen screen) {
      this.screen = screen;
   }
}
