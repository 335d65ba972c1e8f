package o;

import android.app.AlertDialog;
import android.widget.TextView;

public final class ConfirmationMessageListener
  implements ResponseHandler<ApiResponse>
{
  private PersonalFcScreen owner;
  
  public ConfirmationMessageListener(PersonalFcScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void apply(ApiResponse response)
  {
    PersonalFcScreen screen = this.owner;
    // Loading is hidden before the dialog shows.
    AppUtils.hideProgress();
    String message = response.message;
    (screen.dialogBuilder = new AlertDialog.Builder(screen.requireActivity())).setView(screen.confirmationView);
    ((TextView)screen.confirmationView.findViewById(sg.gov.jallelin.healthhub.R.id.alert_hh_personal_fc_confirmation_message)).setText(message);
    screen.dialogBuilder.setPositiveButton("Ok", new ConfirmationOkListener(screen));
    screen.dialogBuilder.create().show();
  }
}
