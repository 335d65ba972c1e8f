/*
 * On an error, passes the host fragment and the error to a shared handler, hides the progress
 * indicator, and shows a dialog with the generic error string on the fragment's activity.
 */
package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class SyncErrorHandler
  implements ErrorCallback
{
  private Fragment hostFragment;

  @Override
  public final void onError(Throwable error)
  {
    final Fragment localFragment = hostFragment;
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(localFragment, error);
    AppUtils.hideProgress();
    AppUtils.showDialog(localFragment.getActivity(), "", localFragment.getString(R.string.common_generic_error), true);
  }

  public SyncErrorHandler(Fragment fragment)
  {
    hostFragment = fragment;
  }
}
