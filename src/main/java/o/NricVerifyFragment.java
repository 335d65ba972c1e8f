/*
 * Asks for an NRIC, checks it on the device, then sends it to CaregiverService.verifyNric. The
 * request runs on the io scheduler, is delivered on the main thread, and is kept in a
 * CompositeDisposable that onDestroyView clears. handleVerifyResponse, which
 * NricVerifyReplyHandler calls, turns a ValidateCaregiverNricResponse into either the caregiver
 * details form or an error alert. The verify button is enabled only while the field holds exactly
 * 9 characters. After re-authentication, or on a result for request 1001, the user is sent to
 * HHDashboardActivity instead of back to this screen.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import app.BaseFragment;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Verifies an NRIC with CaregiverService. On success the screen is replaced by
 * app.CaregiverFragment, with arguments NRIC (the trimmed field text) and IsEdit = false.
 */
public class NricVerifyFragment extends BaseFragment implements AuthFlow.Listener {
   private io.reactivex.disposables.CompositeDisposable disposables;
   private CaregiverService caregiverService;
   private ActionBar actionBar;
   /**
    * Package-private so the listeners and openCaregiverDetails read it directly.
    */
   android.widget.EditText nricEditText;
   Button verifyButton;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.activity_verify_child, container, false);

      try {
         this.disposables = new io.reactivex.disposables.CompositeDisposable();
         this.caregiverService = AppConfig.getApiFactory().create(CaregiverService.class);
         this.actionBar = this.ParcelableVolumeInfo().getActionBar();
         FragmentActivity activity = this.getActivity();
         ActionBar bar = this.actionBar;
         int iconId = sg.gov.jallelin.healthhub.R.drawable.actionbar_familyhealth;
         // toUpperCase() here uses the default locale.
         String title = this.getString(sg.gov.jallelin.healthhub.R.string.nric_verify_title).toUpperCase();
         UiUtils.setupActionBar(activity, bar, iconId, title);
         UiUtils.logScreenView(this.ParcelableVolumeInfo(), this.getString(sg.gov.jallelin.healthhub.R.string.screen_nric_verify));
         TextView nricLabel = (TextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.textView_nricLabel);
         String labelText = this.getString(sg.gov.jallelin.healthhub.R.string.nric_verify_label);
         nricLabel.setText(labelText);
         this.nricEditText = (android.widget.EditText)view.findViewById(sg.gov.jallelin.healthhub.R.id.editText_nric);
         this.nricEditText.setTypeface(AppConfig.getTextTypeface());
         this.verifyButton = (Button)view.findViewById(sg.gov.jallelin.healthhub.R.id.button_verify);
         this.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               ((InputMethodManager)NricVerifyFragment.this.ParcelableVolumeInfo().getSystemService("input_method")).hideSoftInputFromWindow(NricVerifyFragment.this.nricEditText.getWindowToken(), 0);
               // The keyboard is hidden on every click, before any alert or request.
               NricVerifyFragment fragment = NricVerifyFragment.this;
               // The checks run in order: empty, then a leading F or G (shown the foreign alert
               // without calling isValidNric), then isValidNric. Only a value that passes all
               // three is sent. The prefix test is case-sensitive, so a lowercase "f" goes on to
               // isValidNric.
               String nric = fragment.nricEditText.getText().toString().trim();
               if (nric.equals("")) {
                  NricVerifyFragment emptyTarget = NricVerifyFragment.this;
                  UiUtils.showAlertDialog(emptyTarget.ParcelableVolumeInfo(), "", emptyTarget.getString(sg.gov.jallelin.healthhub.R.string.nric_verify_empty), true);
               } else if (!nric.startsWith("F") && !nric.startsWith("G")) {
                  if (!app.AppUtils.isValidNric(nric)) {
                     NricVerifyFragment invalidTarget = NricVerifyFragment.this;
                     UiUtils.showAlertDialog(invalidTarget.ParcelableVolumeInfo(), "", invalidTarget.getString(sg.gov.jallelin.healthhub.R.string.nric_verify_invalid), true);
                  } else {
                     UiUtils.showLoading(NricVerifyFragment.this.ParcelableVolumeInfo());
                     NricVerifyFragment target = NricVerifyFragment.this;
                     // The subscription is kept in disposables so that onDestroyView can cancel
                     // it; both consumers receive this fragment.
                     io.reactivex.disposables.Disposable disposable = target.caregiverService.verifyNric(nric).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NricVerifyConsumer(target), new NricVerifyErrorConsumer(target));
                     target.disposables.add(disposable);
                  }
               } else {
                  NricVerifyFragment foreignTarget = NricVerifyFragment.this;
                  UiUtils.showAlertDialog(foreignTarget.ParcelableVolumeInfo(), "", foreignTarget.getString(sg.gov.jallelin.healthhub.R.string.nric_verify_foreign), true);
               }

            }
         });
         this.nricEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
               // The button is disabled on every change and enabled again only at exactly 9
               // characters. The length counts the raw, untrimmed text, so 8 characters plus a
               // space enable it, yet the click trims the value to 8 before checking it. The state
               // before the first edit comes from the layout.
               NricVerifyFragment.this.verifyButton.setEnabled(false);
               if (NricVerifyFragment.this.nricEditText.length() == 9) {
                  NricVerifyFragment.this.verifyButton.setEnabled(true);
               }

            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }
         });
         this.nricEditText.setTypeface(AppConfig.getTextTypeface());
         this.verifyButton.setTypeface(AppConfig.getButtonTypeface());
      } catch (Exception e) {
         // Setup failures are dropped after hiding loading, and the view is returned anyway.
         e.getMessage();
         UiUtils.hideLoading();
      }

      return view;
   }

   @Override
   public final void onAuthSuccess(String message) {
      // After re-authentication the user goes to the dashboard instead of retrying the check;
      // requireActivity throws if the fragment is detached.
      Intent intent = new Intent(this.requireActivity(), HHDashboardActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
      intent.setFlags(603979776);
      this.startActivity(intent);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // disposables is the first field assigned in onCreateView, so it is set whenever a view was
      // created.
      this.disposables.clear();
   }

   final void handleVerifyResponse(sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.ValidateCaregiverNricResponse response) {
      try {
         // Boolean.TRUE.equals treats a null isValid the same as false, so a reply without the
         // flag shows an error.
         if (Boolean.TRUE.equals(response.isValid())) {
            this.openCaregiverDetails();
         } else {
            FragmentActivity activity = this.getActivity();
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            String formatted = ErrorMessages.format(response.code, response.message);
            String message;
            // A formatted message containing the literal "(Error code: )" is replaced by a fixed
            // string resource. Otherwise the text is shown with every "&#13;" (carriage-return
            // entity) removed.
            if (formatted.contains("(Error code: )")) {
               message = this.getString(sg.gov.jallelin.healthhub.R.string.error_no_code_message);
            } else {
               ErrorMessages formatterInstance = ErrorMessages.INSTANCE;
               message = ErrorMessages.format(response.code, response.message).replace("&#13;", "");
            }

            UiUtils.showAlertDialog(activity, "", message, true);
         }
      } catch (Exception e) {
         // Any exception here, such as a NullPointerException from a null response, is dropped
         // after hiding loading.
         e.getMessage();
         UiUtils.hideLoading();
      }

   }

   private void openCaregiverDetails() {
      // The NRIC is read again from the field, so the value passed is the field's text when the
      // reply is handled, not necessarily the text that was sent.
      Fragment fragment = new app.CaregiverFragment();
      Bundle bundle = new Bundle();
      String nric = this.nricEditText.getText().toString().trim();
      bundle.putString("NRIC", nric);
      bundle.putBoolean("IsEdit", false);
      fragment.setArguments(bundle);
      androidx.fragment.app.FragmentManager manager = this.getActivity().getSupportFragmentManager();
      // Committed without addToBackStack, unlike the earlier replaces in this flow made by
      // CaregiverTermsFragment and ContactInfoFragment.
      manager.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.framelayout_caregiver, fragment).commit();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request 1001 always restarts at MainActivity regardless of the result code, using the same
      // flags as onAuthSuccess.
      if (requestCode == 1001) {
         // The Chain is built only to use its context for starting the activity; resultCode and
         // data are not read.
         Interceptor.Chain handler = new Interceptor.Chain(this.requireActivity());
         Intent intent = new Intent(handler.context, HHDashboardActivity.class);
         // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
         intent.setFlags(603979776);
         handler.context.startActivity(intent);
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }

   }
}
