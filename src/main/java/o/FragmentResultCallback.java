package o;

import androidx.fragment.app.FragmentActivity;

public final class FragmentResultCallback implements ResponseHandler<ApiResult> {
  private FragmentWrapper fragment;

  @Override
  public final void apply(ApiResult event) {
    FragmentWrapper fragmentWrapper = fragment;
    // Only SortedResult is accepted; other events throw ClassCastException.
    final SortedResult sortedResult = (SortedResult)event;
    AppUtils.hideProgress();

    // The message is shown on the fragment's host rather than the fragment itself.
    FragmentActivity hostActivity = fragmentWrapper.getActivity();
    ResultUtils resultUtils = ResultUtils.instance;
    AppUtils.showDialog(
        hostActivity,
        "",
        ResultUtils.combine(sortedResult.key, sortedResult.value),
        true);
  }

  public FragmentResultCallback(FragmentWrapper fragmentWrapper) {
    this.fragment = fragmentWrapper;
  }
}
