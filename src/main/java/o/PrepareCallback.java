package o;

public final class PrepareCallback implements ResultCallback {
  private FragmentHolder fragment;

  @Override
  public final void onResult(ApiResult event) {
    // The event is ignored; only DialogHelper.prepare() runs.
    DialogHelper.prepare();
  }

  public PrepareCallback(FragmentHolder fragmentHolder) {
    this.fragment = fragmentHolder;
  }
}
