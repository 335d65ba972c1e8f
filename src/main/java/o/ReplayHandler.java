package o;

import android.os.Handler;
import android.os.Message;

/**
 * Hands the stored verify response to the fragment on any message; the message content is ignored.
 */
final class ReplayHandler extends Handler {
   private NricVerifyResponse subscription;
   private NricVerifyFragment replay;

   ReplayHandler(NricVerifyFragment replay, NricVerifyResponse subscription) {
      this.replay = replay;
      this.subscription = subscription;
   }

   @Override
   public final void handleMessage(Message message) {
      this.replay.handleVerifyResponse(this.subscription);
   }
}
