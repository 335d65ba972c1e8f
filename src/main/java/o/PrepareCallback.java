package o;

public final class PrepareCallback implements ResultCallback {
  private FragmentHolder fragment;

  @Override
  public final void onResult(ResultEvent event) {
    // The event is ignored; only DialogHelper.prepare() runs.
    AppUtils.hideProgress();
  }

  public PrepareCallback(FragmentHolder fragmentHolder) {
    this.fragment = fragmentHolder;
  }
}
