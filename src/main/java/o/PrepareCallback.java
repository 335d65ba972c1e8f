package o;

public final class PrepareCallback implements ResponseHandler<ApiResult> {
  private FragmentHolder fragment;

  @Override
  public final void apply(ApiResult event) {
    // The event is ignored; only DialogHelper.prepare() runs.
    DialogHelper.prepare();
  }

  public PrepareCallback(FragmentHolder fragmentHolder) {
    this.fragment = fragmentHolder;
  }
}
