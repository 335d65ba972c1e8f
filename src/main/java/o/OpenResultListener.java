/*
 * Handles a response by hiding the loading indicator and showing a dialog built from the
 * response's code and message. It then calls saveBackgroundToForeground with true and opens
 * SingpassLoginActivity for a result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class OpenResultListener
  implements ResponseHandler<ApiResponse>
{
  private Fragment fragment;
  
  public OpenResultListener(Fragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void apply(ApiResponse response)
  {
    Fragment host = this.fragment;
    ApiResponse valueResponse = response;
    UiUtils.hideLoading();
    FragmentActivity activity = host.getActivity();
    ErrorMessages formatter = ErrorMessages.INSTANCE;
    AppUtils.showDialog(activity, "", ErrorMessages.format(valueResponse.code, valueResponse.message));
    AppUtils.saveBackgroundToForeground(host.getActivity(), true);
    Intent intent = new Intent(host.getActivity(), SingpassLoginActivity.class);
    // Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    intent.setFlags(131072);
    // Request code 1001 is the code the fragment's onActivityResult receives when the login screen
    // returns.
    host.startActivityForResult(intent, 1001);
  }
}
