package o;

import kotlin.Unit;

public final class DailyScheduleCheckCallable implements kotlin.jvm.functions.Function0 {

  private HomeScreen owner;

  public DailyScheduleCheckCallable(HomeScreen homeScreenActivity) {

    owner = homeScreenActivity;
  }

  /**
   * Runs the daily schedule check at once when connected. Otherwise it queues the request under
   * REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE.
   */
  @Override
  public final Object invoke() {
    HomeScreen receiver = owner;
    if (AppUtils.isConnected(receiver.requireActivity())) {
      receiver.runDailyScheduleCheck();
    } else {
      AppUtils.queueRequest(receiver.requireActivity(), "REQUEST_DAILY_SCHEDULE_CHECK_PML_UPDATE", 0, false);
    }

    return Unit.INSTANCE;
  }


}
