/*
 * Zero-argument Kotlin function that, when invoked, runs the fragment's update check if the
 * network is available and otherwise requests a sync tagged for that check.
 */
package o;

import kotlin.Unit;

public final class DailyScheduleCheckCallable implements kotlin.jvm.functions.Function0 {

  private app.DailyScheduleFragment owner;

  public DailyScheduleCheckCallable(app.DailyScheduleFragment homeScreenActivity) {

    owner = homeScreenActivity;
  }

  @Override
  public final Object invoke() {
    app.DailyScheduleFragment receiver = owner;
    if (app.AppUtils.isNetworkAvailable(receiver.requireActivity())) {
      receiver.checkPmlUpdate();
    } else {
      app.AppUtils.performSync(receiver.requireActivity(), "REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE", 0, false);
    }

    // Returns a fixed static value from another class; nothing is computed here.
    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
  }


}
