package o;

/**
 * Routes each emitted state to the dispatcher, with success, error and loading handlers bound to
 * this screen.
 */
public final class ResultConsumer
  implements io.reactivex.functions.Consumer
{
  private ResultScreen screen;
  
  public ResultConsumer(ResultScreen screen)
  {
    this.screen = screen;
  }
  
  @Override
  public final void accept(Object item)
  {
    ResultScreen screen = this.screen;
    // The item must be a ResultState, or the cast throws ClassCastException.
    ResponseHandler.INSTANCE.handle((ResultState)item,
        new ResultSuccessHandler(screen), new ResultErrorHandler(screen), new ResultLoadingHandler(screen));
  }
}
