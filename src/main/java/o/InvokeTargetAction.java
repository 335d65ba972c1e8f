/*
 * A no-argument callback that calls perform() on its target, then returns a fixed static field as
 * its result.
 */
package o;

import kotlin.Unit;

public final class InvokeTargetAction
  implements kotlin.jvm.functions.Function0
{
  private ActionTarget target;
  
  @Override
  public final Object invoke()
  {
    this.target.perform();
    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
  }
  
  public InvokeTargetAction(ActionTarget target)
  {
    this.target = target;
  }
}
