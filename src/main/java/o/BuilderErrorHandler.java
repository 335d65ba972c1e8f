package o;

public final class BuilderErrorHandler implements ErrorObserver {

  private HostActivity builder;

  @Override
  public final void onError(Throwable error) {
    // The host activity is handed to the shared error handler as its context.
    ErrorUtils.handler.handle(builder, error);
    DialogHelper.prepare();
  }

  public BuilderErrorHandler(HostActivity hostActivity) {
    this.builder = hostActivity;
  }
}
