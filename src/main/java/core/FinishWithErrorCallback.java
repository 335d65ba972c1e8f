package core;

import o.ResponseHandler;

import android.app.Activity;
import android.content.Intent;

/**
 * Finishes the activity with result code 0, putting the built error text in the "Message" extra of
 * its own launch intent.
 */
public final class FinishWithErrorCallback implements ResponseHandler<ErrorDetails> {
   private ResultActivity activity;

   @Override
   public final void apply(ErrorDetails error) {
      Activity activity = this.activity;
      DateUtils.clearCache();
      MessageBuilder builder = MessageBuilder.instance;
      int code = error.code;
      String detail = error.detail;
      String message = MessageBuilder.build(code, detail);
      Intent intent = activity.getIntent();
      intent.putExtra("Message", message);
      activity.setResult(0, intent);
      activity.finish();
   }

   public FinishWithErrorCallback(ResultActivity activity) {
      this.activity = activity;
   }
}
