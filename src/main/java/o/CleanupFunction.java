package o;

public final class CleanupFunction implements SingleZipArray$SingletonArrayFunc {

  public static final CleanupFunction INSTANCE = new CleanupFunction();

  private CleanupFunction() {
  }

  @Override
  public final void onResult(ParallelFilterTry it) {
    AppUtils.hideProgress();
  }

}
