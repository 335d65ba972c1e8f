/*
 * Singleton response handler that calls DialogHelper.prepare and then DialogHelper.dismiss for
 * each ApiResult; the private constructor keeps INSTANCE as the only instance.
 */
package o;

public final class ResultDismisser implements ResponseHandler<ApiResult> {
  public static final ResultDismisser INSTANCE = new ResultDismisser();

  @Override
  public final void apply(ApiResult event) {
    DialogHelper.prepare();

    ApiResult item = event;
    ErrorMessages resultUtils = ErrorMessages.INSTANCE;
    ErrorMessages.format(item.code, item.message);

    DialogHelper.dismiss();
  }

  private ResultDismisser() {}
}
