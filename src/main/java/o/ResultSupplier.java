/*
 * Each time it is invoked, calls the screen's onActionInvoked and returns the shared EmptyResult
 * instance.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0<Object> {
   private Screen screen;

   @Override
   public final Object invoke() {
      this.screen.onActionInvoked();
      return EmptyResult.INSTANCE;
   }

   public ResultSupplier(Screen screen) {
      this.screen = screen;
   }
}
