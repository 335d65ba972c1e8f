package o;

import androidx.fragment.app.Fragment;

public final class SyncErrorHandler
  implements ErrorCallback
{
  private Fragment hostFragment;

  @Override
  public final void onError(Throwable error)
  {
    // Reports the error, then hides progress before showing the message. The host fragment must be
    // non-null.
    final Fragment localFragment = hostFragment;
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(localFragment, error);
    AppUtils.hideProgress();
    AppUtils.showDialog(localFragment.getActivity(), "", localFragment.getString(2131886652), true);
  }

  public SyncErrorHandler(Fragment fragment)
  {
    hostFragment = fragment;
  }
}
