/*
 * Finishes the given activity when the dialog answer's arg1 is 1; any other value, or a null
 * message, leaves the activity open.
 */
package o;

import android.os.Handler;
import android.os.Message;

final class FinishHandler extends Handler {
   private android.app.Activity buffer;

   FinishHandler(android.app.Activity buffer) {
      this.buffer = buffer;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      if (message != null && message.arg1 == 1) {
         this.buffer.finish();
      }

   }
}
