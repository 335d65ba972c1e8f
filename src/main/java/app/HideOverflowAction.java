/*
 * Rx action that hides the listener's outer overflow view (8 is View.GONE) and then notifies
 * OverflowHost with that same outer host.
 */
package app;

public final class HideOverflowAction implements io.reactivex.functions.Action {
   private OverflowListener listener;


   @Override
   public final void run() {
      OverflowListener current = this.listener;
      current.outer.overflowView.setVisibility(8);
      OverflowHost.onOverflowHidden(current.outer);
   }

   public HideOverflowAction(OverflowListener listener) {
      this.listener = listener;
   }
}
