package o;

import android.app.Dialog;

public final class FragmentErrorObserver implements ErrorObserver {
  private FragmentHolder fragment;
  private Dialog dialog;

  @Override
  public final void onError(Throwable error) {
    FragmentHolder fragmentHolder = fragment;
    Dialog shownDialog = this.dialog;
    // The error is reported to the shared handler first.
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragmentHolder, error);
    // The dialog is optional; if present it is closed before the camera-init failure message
    // appears.
    if (shownDialog != null) {
      shownDialog.dismiss();
    }
    AppUtils.showDialog(
        fragmentHolder.getActivity(),
        "",
        fragmentHolder.getString(R.string.onlineConsult_error_cameraInitFailed),
        true);
  }

  public FragmentErrorObserver(FragmentHolder fragmentHolder, Dialog dialog) {
    this.fragment = fragmentHolder;
    this.dialog = dialog;
  }
}
