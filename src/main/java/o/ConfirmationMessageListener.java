/*
 * Responds to a response by hiding the progress indicator, then showing the screen's confirmation
 * view in a new dialog with the response message and an Ok button.
 */
package o;

import android.app.AlertDialog;
import android.widget.TextView;

public final class ConfirmationMessageListener
  implements ResponseHandler<ApiResponse>
{
  private FinancialConsentFragment owner;
  
  public ConfirmationMessageListener(FinancialConsentFragment owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void apply(ApiResponse response)
  {
    FinancialConsentFragment screen = this.owner;
    AppUtils.hideProgress();
    String message = response.message;
    (screen.dialogBuilder = new AlertDialog.Builder(screen.requireActivity())).setView(screen.submitView);
    ((TextView)screen.submitView.findViewById(sg.gov.jallelin.healthhub.R.id.alert_hh_personal_fc_confirmation_message)).setText(message);
    screen.dialogBuilder.setPositiveButton("Ok", new ConfirmationOkListener(screen));
    screen.dialogBuilder.create().show();
  }
}
