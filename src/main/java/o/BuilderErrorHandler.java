package o;

public final class BuilderErrorHandler implements ErrorObserver {

  private HostActivity builder;

  @Override
  public final void onError(Throwable error) {
    // The host activity is handed to the shared error handler as its context.
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(builder, error);
    AppUtils.hideProgress();
  }

  public BuilderErrorHandler(HostActivity hostActivity) {
    this.builder = hostActivity;
  }
}
