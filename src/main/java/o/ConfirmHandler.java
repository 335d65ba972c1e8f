/*
 * Receives the revoke confirmation answer and, when arg1 is 0, revokes the caregiver found through
 * the row's tags; a null message or any other arg1 does nothing.
 */
package o;

import android.os.Handler;
import android.os.Message;

final class ConfirmHandler extends Handler {
   private ConfirmClickListener listener;

   ConfirmHandler(ConfirmClickListener listener) {
      this.listener = listener;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      if (message != null && message.arg1 == 0) {
         // The row view's tag must be its ViewHolder, and the holder's nameText tag must be its
         // CaregiverInfo. Both are read when the answer arrives, not when the button was clicked.
         CaregiverInfo caregiver = (CaregiverInfo)((CaregiverListFragment.CaregiverAdapter.ViewHolder)this.listener.view.getTag()).nameText.getTag();
         CaregiverListFragment.revokeCaregiver(this.listener.owner.getOuter(), caregiver);
      }

   }
}
