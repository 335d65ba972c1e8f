package o;

public final class ResultHandler
  implements ResultListener
{
  private ResultOwner owner;
  
  /**
   * The result's content is ignored; the owner is only told one arrived.
   */
  @Override
  public final void onResult(RequestResult result)
  {
    owner.onResultReceived();
  }

  public ResultHandler(ResultOwner owner)
  {
    this.owner = owner;
  }
}
