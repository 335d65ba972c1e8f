package o;

public final class ResultSupplier implements Invokable {
   private Screen screen;

   @Override
   public final Object invoke() {
      // Runs only for this side effect. The result is always the empty instance.
      this.screen.onActionInvoked();
      return EmptyResult.INSTANCE;
   }

   public ResultSupplier(Screen screen) {
      this.screen = screen;
   }
}
