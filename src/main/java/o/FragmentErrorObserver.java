/*
 * Error callback for a failed camera start in a fragment: it passes the error and the fragment to
 * the shared write handler, closes the given dialog, then shows the camera-init-failed string in a
 * dialog on the fragment's activity.
 */
package o;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import sg.gov.jallelin.healthhub.R;

public final class FragmentErrorObserver implements ErrorCallback {
  private Fragment fragment;
  private Dialog dialog;

  @Override
  public final void onError(Throwable error) {
    Fragment fragmentHolder = fragment;
    Dialog shownDialog = this.dialog;
    FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragmentHolder, error);
    // The dialog may be null, and then this step is skipped.
    if (shownDialog != null) {
      shownDialog.dismiss();
    }
    DialogHelper.showMessage(
        fragmentHolder.getActivity(),
        "",
        fragmentHolder.getString(R.string.onlineConsult_error_cameraInitFailed),
        true);
  }

  public FragmentErrorObserver(Fragment fragmentHolder, Dialog dialog) {
    this.fragment = fragmentHolder;
    this.dialog = dialog;
  }
}
