package o;

/**
 * Stateless callback that closes the current dialog whenever a result arrives.
 */
public final class ResultDismisser implements ResultCallback {
  /**
   * There are no fields, so this one instance serves every caller.
   */
  public static final ResultDismisser INSTANCE = new ResultDismisser();

  @Override
  public final void onResult(ResultEvent event) {
    AppUtils.hideProgress();

    ResultEvent item = event;
    ResultUtils resultUtils = ResultUtils.instance;
    ResultUtils.combine(item.key, item.value);

    AppUtils.hideProgress();
  }

  private ResultDismisser() {}
}
