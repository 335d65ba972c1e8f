/*
 * When run, hides the loading indicator and asks the shared auth runner to launch its flow,
 * passing the medication activity twice along with a fixed identifier string.
 */
package o;

public final class SessionExpiredHandler implements SingleUnsubscribeOn {

  private app.DueMedicationActivity activity;

  public SessionExpiredHandler(app.DueMedicationActivity accountActivity) {

    activity = accountActivity;
  }

  @Override
  public final void run() {
    app.DueMedicationActivity receiver = activity;
    AppUtils.hideLoading();
    AuthRunnerProvider.getAuthRunner()
            .launchActivity(receiver, receiver,
                    "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
  }
}
