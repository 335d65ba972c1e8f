/*
 * Response handler that reports an ApiResult from a fragment: it calls DialogHelper.prepare, then
 * shows a dialog on the fragment's activity with text that ErrorMessages.format builds from the
 * result.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentResultCallback implements ResponseHandler<ApiResult> {
  private Fragment fragment;

  @Override
  public final void apply(ApiResult event) {
    Fragment fragmentWrapper = fragment;
    // The event's code and message make the text.
    final ApiResult sortedResult = event;
    DialogHelper.prepare();

    // getActivity returns null once the fragment is detached, so showMessage would then receive
    // null.
    FragmentActivity hostActivity = fragmentWrapper.getActivity();
    ErrorMessages resultUtils = ErrorMessages.INSTANCE;
    DialogHelper.showMessage(
        hostActivity,
        "",
        ErrorMessages.format(sortedResult.code, sortedResult.message),
        true);
  }

  public FragmentResultCallback(Fragment fragmentWrapper) {
    this.fragment = fragmentWrapper;
  }
}
