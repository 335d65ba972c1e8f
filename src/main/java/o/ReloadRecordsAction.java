/*
 * A no-argument callback that reloads the records screen with true and returns Unit.
 */
package o;

import kotlin.Unit;

public final class ReloadRecordsAction
  implements kotlin.jvm.functions.Function0
{
  private HcsaRecordsScreen stream;
  
  public ReloadRecordsAction(HcsaRecordsScreen stream)
  {
    this.stream = stream;
  }
  
  @Override
  public final Object invoke()
  {
    this.stream.reload(true);
    return Unit.INSTANCE;
  }
}
