/*
 * Click listener for a caregiver row's revoke control. It asks for a Yes/No confirmation and
 * passes the answer to ConfirmHandler, which reads the row view kept here.
 */
package o;

import android.view.View;
import sg.gov.jallelin.healthhub.R;

final class ConfirmClickListener implements View.OnClickListener {
   final CaregiverListFragment.CaregiverAdapter owner;
   final View view;

   ConfirmClickListener(CaregiverListFragment.CaregiverAdapter owner, View view) {
      this.owner = owner;
      this.view = view;
   }

   @Override
   public final void onClick(View clicked) {
      AppUtils.showMessageDialog(this.owner.getOuter().getActivity(), "", this.owner.getOuter().getString(R.string.caregiver_confirm_revoke), new ConfirmHandler(this), "Yes", "No");
   }
}
