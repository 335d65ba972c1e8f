/*
 * Handles an MHA status result for the personal-health fragment. A supported version opens
 * FinancialConsentActivity and tells it whether MHA data is available. Otherwise an OS-unsupported
 * alert is shown. For example, version 19 shows the alert, while 21 or -1 opens the consent
 * screen.
 */
package app;

import o.ApiResult;
import o.FinancialConsentActivity;
import o.PersonalHealthFragment;

import o.ResponseHandler;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import o.UiHelper;
import sg.gov.jallelin.healthhub.R;

public final class MhaDataLauncher implements ResponseHandler<ApiResult> {
   private PersonalHealthFragment host;

   @Override
   public final void apply(ApiResult result) {
      Fragment fragment = this.host;
      // The cast is unchecked, so any other ApiResult type throws ClassCastException.
      MhaStatusResult status = (MhaStatusResult)result;
      UiHelper.init();
      // Versions below 21 get an alert instead; -1 is let through.
      if (status.version < 21 && status.version != -1) {
         o.AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.financial_record_os_unsupported), true);
      } else {
         Bundle extras = new Bundle();
         Intent intent = new Intent(fragment.getActivity(), FinancialConsentActivity.class);
         // The consent screen reads the availability from the "IsMHADataAvailable" extra.
         extras.putBoolean("IsMHADataAvailable", status.dataAvailable);
         intent.putExtras(extras);
         // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
         intent.setFlags(65536);
         // Request code 1010 identifies this launch when the result comes back to the fragment.
         fragment.startActivityForResult(intent, 1010);
      }
   }

   public MhaDataLauncher(PersonalHealthFragment host) {
      this.host = host;
   }
}
