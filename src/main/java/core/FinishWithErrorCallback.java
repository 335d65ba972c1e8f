/*
 * Handles a failed response by closing the stored activity: it hides the progress indicator,
 * builds a message from the response code and description, and hands it back to the caller under
 * the "Message" extra.
 */
package core;

import o.ApiResponse;
import o.MessageBuilder;
import o.ResponseHandler;

import android.app.Activity;
import android.content.Intent;

public final class FinishWithErrorCallback implements ResponseHandler<ApiResponse> {
   private Activity activity;

   @Override
   public final void apply(ApiResponse error) {
      Activity activity = this.activity;
      o.AppUtils.hideProgress();
      MessageBuilder builder = MessageBuilder.instance;
      String code = error.code;
      String detail = error.description;
      String message = MessageBuilder.build(code, detail);
      Intent intent = activity.getIntent();
      intent.putExtra("Message", message);
      // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled result that
      // carries the message.
      activity.setResult(0, intent);
      activity.finish();
   }

   public FinishWithErrorCallback(Activity activity) {
      this.activity = activity;
   }
}
