/*
 * Error callback tied to one activity: it passes each error and that activity to the shared write
 * handler, then calls DialogHelper.prepare.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class BuilderErrorHandler implements ErrorCallback {

  private FragmentActivity builder;

  @Override
  public final void onError(Throwable error) {
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(builder, error);
    DialogHelper.prepare();
  }

  public BuilderErrorHandler(FragmentActivity hostActivity) {
    this.builder = hostActivity;
  }
}
