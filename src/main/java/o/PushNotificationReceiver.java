/*
 * Receives broadcasts and acts only on intents whose action equals ACTION, then reads the topic
 * and id extras; any exception while doing so is handed to ExceptionHandler.onException.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class PushNotificationReceiver extends BroadcastReceiver {
  /**
   * The package name and suffix are joined with no separator, so for package o the action is
   * oHHPushNotification.
   */
  public static final String ACTION = PushNotificationReceiver.class
                                      .getPackage()
                                      .getName() + "HHPushNotification";

  public PushNotificationReceiver() {}

  @Override public void onReceive(Context context, Intent intent) {
    // The null check comes first so that equals is never called on a missing action.
    if(intent.getAction() == null
       || !intent.getAction().equals(ACTION)) {
      return;
    }

    try {
      Bundle bundle = intent.getExtras();
      // An intent with no extras has nothing to read, so it returns early.
      if(bundle == null) { return; }

      if(bundle.containsKey("topic"))
        bundle.getString("topic");

      if(bundle.containsKey("id"))
        bundle.getInt("id");

    } catch (Exception ex) {
      PushNotificationReceiver.class.getPackage().getName();
      ex.getMessage();

      ExceptionHandler.onException();
    }
  }
}
