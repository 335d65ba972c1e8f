package o;

public final class PrepareCallback implements ResponseHandler<ApiResult> {
  private FragmentHolder fragment;

  @Override
  public final void apply(ApiResult event) {
    // The event is ignored; only DialogHelper.prepare() runs.
    AppUtils.hideProgress();
  }

  public PrepareCallback(FragmentHolder fragmentHolder) {
    this.fragment = fragmentHolder;
  }
}
