package o;

import java.util.HashMap;

public final class ResultHandler
        implements ResponseHandler<ProcessEvent>
{
  private DisposableHolder disposableHolder;
  private ViewContract.Callbacks callbacks;

  /**
   * Merges the event's source and target maps, then reports onDone. The held subscription is
   * disposed only after onDone returns.
   */
  @Override
  public final void apply(ProcessEvent result)
  {
    DisposableHolder holder = this.disposableHolder;
    ViewContract.Callbacks callbackses = this.callbacks;
    HashMap localHashMap = ((ProcessEventImpl)result).source;
    HashMap copyMap = ((ProcessEventImpl)result).target;
    Zipper.INSTANCE.merge(localHashMap, copyMap);
    callbackses.onDone();
    holder.disposable.dispose();
  }

  public ResultHandler(DisposableHolder holder, ViewContract.Callbacks callbackses)
  {
    this.disposableHolder = holder;
    this.callbacks = callbackses;
  }
}
