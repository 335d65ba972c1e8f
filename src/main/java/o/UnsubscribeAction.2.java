package o;

public final class UnsubscribeAction implements ActionCallback {
   private ActionTarget target;

   public UnsubscribeAction(ActionTarget target) {
      this.target = target;
   }

   /**
    * Initialization is ensured before dispatching. target is passed as both of the first two
    * arguments.
    */
   @Override
   public final void onAction() {
      final ActionTarget target = this.target;
      CommonUtils.ensureInitialized();
      AuthRunnerProvider.getAuthRunner().launchFragment(target, target, null);
   }


}
