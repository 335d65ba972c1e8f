package o;

public final class ResponseConsumer implements io.reactivex.functions.Consumer {
  private ClinicLocatorFragment source;

  public ResponseConsumer(ClinicLocatorFragment clinicLocatorFragment) {

    source = clinicLocatorFragment;
  }

  /**
   * Passes each response to ResponseHandler with next, error and complete callbacks bound to the
   * fragment.
   */
  @Override
  public final void accept(Object it) {
    ResponseHandler.INSTANCE.handle((ApiResponse) it, new ClinicNextCallback(source), new ClinicErrorCallback(source), new ClinicCompleteCallback(source));
  }
}
