/*
 * A Handler that holds one ValidateCaregiverNricResponse and its NricVerifyFragment. On any
 * message, whatever its contents, it passes that response to handleVerifyResponse. Because it is
 * built with Handler's no-argument constructor, it runs on the Looper of the thread that created
 * it.
 */
package o;

import android.os.Handler;
import android.os.Message;

final class NricVerifyReplyHandler extends Handler {
   private sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateCaregiverNricResponse subscription;
   private NricVerifyFragment replay;

   NricVerifyReplyHandler(NricVerifyFragment replay, sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateCaregiverNricResponse subscription) {
      this.replay = replay;
      this.subscription = subscription;
   }

   @Override
   public final void handleMessage(Message message) {
      this.replay.handleVerifyResponse(this.subscription);
   }
}
