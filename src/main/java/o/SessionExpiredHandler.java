package o;

public final class SessionExpiredHandler implements SingleUnsubscribeOn {

  private AccountActivity activity;

  public SessionExpiredHandler(AccountActivity accountActivity) {

    activity = accountActivity;
  }

  /**
   * Hides the loading indicator first, then starts the session-expired PML list request with the
   * activity as both arguments.
   */
  @Override
  public final void run() {
    AccountActivity receiver = activity;
    AppUtils.hideProgress();
    AuthRunnerProvider.getAuthRunner()
            .launchActivity(receiver, receiver,
                    "IDENTIFIER_REDZONE_SESSION_EXPIRED_GET_PML_LIST");
  }
}
