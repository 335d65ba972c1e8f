/*
 * Lets the user edit an email and contact number. The current values are loaded from
 * ProfileService when the view is created, and on submit the shared SINGPASSPROFILE is edited and
 * sent back through updateProfile. Both calls run on the io scheduler and deliver to the nested
 * consumers on the main thread. They are held in one CompositeDisposable that onDestroyView
 * clears. After a save, a ContactUpdateActivity host is finished; any other host moves on to
 * NricVerifyFragment in framelayout_caregiver.
 */
package o;

import app.BaseFragment;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Collects an email and an optional contact number and saves them into the user profile. When the
 * host is a ContactUpdateActivity (the risk assessment's contact step), the cancel button is made visible and fromRiskAssessment is
 * set.
 */
public class ContactInfoFragment extends BaseFragment implements AuthFlow.Listener {
   /**
    * Holds the load and save subscriptions. It is created in onCreateView and cleared in
    * onDestroyView, so no consumer touches the fields after the view is gone.
    */
   private io.reactivex.disposables.CompositeDisposable disposables;
   private ProfileService profileService;
   /**
    * Set in onCreateView when the host is a ContactUpdateActivity. ProfileSaveConsumer reads it to
    * choose between finishing the activity and opening NRIC verification.
    */
   boolean fromRiskAssessment;
   View viewProfile;
   ActionBar actionBar;
   private EditText emailEditText;
   private EditText contactNumberEditText;
   private Button submitButton;
   private Button cancelButton;
   private FontTextView disclaimerTextView;
   /**
    * Fragment arguments; in this class only the IsDra flag is read, to decide whether to set the
    * risk assessment disclaimer text.
    */
   private Bundle args;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final View view = inflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_contact_info, container, false);

      try {
         this.args = this.getArguments();
         this.disposables = new io.reactivex.disposables.CompositeDisposable();
         this.profileService = AppConfig.getApiFactory().create(ProfileService.class);
         this.actionBar = this.ParcelableVolumeInfo().getActionBar();
         this.viewProfile = view.findViewById(sg.gov.jallelin.healthhub.R.id.viewprofile);
         this.emailEditText = (EditText)view.findViewById(sg.gov.jallelin.healthhub.R.id.edittext_cc_name);
         this.contactNumberEditText = (EditText)view.findViewById(sg.gov.jallelin.healthhub.R.id.edittext_cc_contact_no);
         this.submitButton = (Button)view.findViewById(sg.gov.jallelin.healthhub.R.id.button_submit_cc);
         this.cancelButton = (Button)view.findViewById(sg.gov.jallelin.healthhub.R.id.button_cancel_cc);
         this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               // Cancel acts only when setActionBarHideOffset() returns true and the host is a
               // ContactUpdateActivity; otherwise the click does nothing.
               if (ContactInfoFragment.this.setActionBarHideOffset()) {
                  if (ContactInfoFragment.this.getActivity() instanceof ContactUpdateActivity) {
                     ContactUpdateActivity activity = (ContactUpdateActivity)ContactInfoFragment.this.getActivity();
                     UiUtils.showConfirmDialog(activity, "", "You will not receive your Diabetes Risk Assessment result and related information in your email. Are you sure?", new FinishHandler(activity), "No", "Yes");
                  }
               }
            }
         });
         this.disclaimerTextView = (FontTextView)view.findViewById(sg.gov.jallelin.healthhub.R.id.update_info_disclaimer);
         // With no arguments, or with IsDra false, the disclaimer view is left as it is.
         if (this.args != null && this.args.getBoolean("IsDra")) {
            String disclaimer;
            // API 24 and newer use the flags overload of Html.fromHtml, where 0 is the legacy
            // mode; older versions have only the one-argument form. Either way toString() drops
            // the markup and leaves plain text.
            if (Build.VERSION.SDK_INT >= 24) {
               disclaimer = Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_healthriskassessment_updatecontact_info"), 0).toString();
            } else {
               disclaimer = Html.fromHtml(common.AppUtils.translate(this.getActivity(), "disclaimer_healthriskassessment_updatecontact_info")).toString();
            }

            this.disclaimerTextView.setText(disclaimer);
         }

         this.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
               ContactInfoFragment fragment;
               try {
                  // Both fields are trimmed, so input made only of whitespace counts as empty.
                  String email = ContactInfoFragment.this.emailEditText.getText().toString().trim();
                  String contactNumber = ContactInfoFragment.this.contactNumberEditText.getText().toString().trim();
                  SingPassProfile profile = HHApplication.SINGPASSPROFILE;
                  if (email.isEmpty()) {
                     fragment = ContactInfoFragment.this;
                     UiUtils.showAlertDialog(fragment.ParcelableVolumeInfo(), "", fragment.getString(sg.gov.jallelin.healthhub.R.string.contact_empty_email), true);
                     return;
                  }

                  // Empty input is rejected first with its own message; non-empty input must then
                  // match Android's Patterns.EMAIL_ADDRESS.
                  if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                     fragment = ContactInfoFragment.this;
                     UiUtils.showAlertDialog(fragment.ParcelableVolumeInfo(), "", fragment.getString(sg.gov.jallelin.healthhub.R.string.caregiver_invalid_email), true);
                     return;
                  }

                  // The contact number is optional: an empty value skips both checks and is saved
                  // as empty. A non-empty value needs at least 8 characters and a first character
                  // of 6, 8 or 9, with no maximum length. For example, "91234567" passes,
                  // "7123456" fails on length and "71234567" fails on prefix, and both failures
                  // show the same message.
                  if (!contactNumber.isEmpty()) {
                     if (contactNumber.length() < 8) {
                        fragment = ContactInfoFragment.this;
                        UiUtils.showAlertDialog(fragment.ParcelableVolumeInfo(), "", fragment.getString(sg.gov.jallelin.healthhub.R.string.caregiver_invalid_contact), true);
                        return;
                     }

                     if (!contactNumber.startsWith("6") && !contactNumber.startsWith("8") && !contactNumber.startsWith("9")) {
                        fragment = ContactInfoFragment.this;
                        UiUtils.showAlertDialog(fragment.ParcelableVolumeInfo(), "", fragment.getString(sg.gov.jallelin.healthhub.R.string.caregiver_invalid_contact), true);
                        return;
                     }
                  }

                  // The edits are written into the shared HHApplication.SINGPASSPROFILE object
                  // itself, so they stay there even if the save later fails. When that object is
                  // null, nothing is copied and updateProfile receives null.
                  if (profile != null) {
                     profile.email = email;
                     profile.contactNumber = contactNumber;
                  }

                  fragment = ContactInfoFragment.this;
                  UiUtils.showLoading(fragment.ParcelableVolumeInfo());
                  // The request runs on the io scheduler, and its result is delivered on the main
                  // thread, where the consumers may touch views.
                  io.reactivex.disposables.Disposable disposable = fragment.profileService.updateProfile(profile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileSaveConsumer(fragment), new ProfileSaveErrorConsumer(fragment));
                  fragment.disposables.add(disposable);
               } catch (Exception e) {
                  // Only exceptions thrown synchronously in this click handler land here; network
                  // failures reach ProfileSaveErrorConsumer instead.
                  fragment = ContactInfoFragment.this;
                  UiUtils.showAlertDialog(fragment.ParcelableVolumeInfo(), "", "Error saving profile. Please try after sometime.", true);
               }

            }
         });
         // Prefills the number from the shared profile before the load. ProfileLoadConsumer later
         // overwrites both fields with the server's values.
         this.contactNumberEditText.setText(HHApplication.SINGPASSPROFILE.contactNumber);
         // The host type decides the flow. A ContactUpdateActivity shows the cancel button (0 is
         // View.VISIBLE) and makes a successful save finish the activity; any other host continues
         // to NRIC verification.
         if (this.getActivity() instanceof ContactUpdateActivity) {
            this.fromRiskAssessment = true;
            this.cancelButton.setVisibility(0);
            UiUtils.logScreenView(this.ParcelableVolumeInfo(), this.getString(sg.gov.jallelin.healthhub.R.string.risk_assessment_screen, new Object[]{" - Update Contact Information"}));
         } else {
            UiUtils.logScreenView(this.ParcelableVolumeInfo(), this.getString(sg.gov.jallelin.healthhub.R.string.update_contact_screen));
         }

         this.emailEditText.setTypeface(AppConfig.getTextTypeface());
         this.contactNumberEditText.setTypeface(AppConfig.getTextTypeface());
         this.submitButton.setTypeface(AppConfig.getButtonTypeface());
         // The load consumers call AppUtils.hideProgress when the reply or the error arrives.
         UiUtils.showLoading(this.ParcelableVolumeInfo());
         io.reactivex.disposables.Disposable disposable = this.profileService.getProfile().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileLoadConsumer(this), new ProfileLoadErrorConsumer(this));
         this.disposables.add(disposable);
      } catch (Exception e) {
         // A setup failure is dropped after hiding loading. The view is still returned, and any
         // listeners set before the failure stay active.
         e.getMessage();
         UiUtils.hideLoading();
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      // clear() disposes a pending load or save, so its consumer never runs against a destroyed
      // view.
      if (this.disposables != null) {
         this.disposables.clear();
      }
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Uses the email field's window to hide the soft keyboard; requireActivity throws if the
      // fragment is already detached.
      GeneralUtils.hideKeyboard(this.requireActivity(), this.emailEditText);
   }

   @Override
   public final void onAuthSuccess(String message) {
   }

   final void showNricVerification() {
      // Package-private so ProfileSaveConsumer can call it. The unnamed back stack entry lets Back
      // return to this contact screen. When adding to the back stack is not allowed, nothing is
      // committed and an IllegalStateException is thrown.
      androidx.fragment.app.FragmentManager manager = this.getActivity().getSupportFragmentManager();
      NricVerifyFragment fragment = new NricVerifyFragment();
      androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction().replace(sg.gov.jallelin.healthhub.R.id.framelayout_caregiver, fragment);
      if (transaction.isAddToBackStackAllowed()) {
         transaction.addToBackStack(null);
         transaction.commit();
      } else {
         throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request 1001 goes to Interceptor.Chain with no callback; every other code goes to the
      // base class.
      if (requestCode == 1001) {
         new Interceptor.Chain(this.requireActivity()).handleResult(resultCode, (kotlin.jvm.functions.Function0)null);
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   /** The loaded profile fills the email and contact number fields. */
   static final class ProfileLoadConsumer implements io.reactivex.functions.Consumer {
      private ContactInfoFragment fragment;

      ProfileLoadConsumer(ContactInfoFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public final void accept(Object obj) {
         // The reply is cast to SingPassProfile, and progress is hidden first so both branches
         // leave it hidden.
         SingPassProfile profile = (SingPassProfile)obj;
         AppUtils.hideProgress();
         // An expired session comes as a reply (ApiClient's TokenInterceptor), not as a 401 error.
         if ("RED_ZONE_TOKEN_EXPIRED".equals(profile.code)) {
            // The fragment is passed twice, as the fragment to resume and as its own
            // AuthFlow.Listener.
            AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
            return;
         }
         // The server's values replace anything the user typed before the reply, including the
         // prefilled number.
         this.fragment.emailEditText.setText(profile.email);
         this.fragment.contactNumberEditText.setText(profile.contactNumber);
      }
   }

   /** A failed load: an expired session goes to the sign-in runner, other failures are logged. */
   static final class ProfileLoadErrorConsumer implements io.reactivex.functions.Consumer {
      private ContactInfoFragment fragment;

      ProfileLoadErrorConsumer(ContactInfoFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public final void accept(Object obj) {
         Throwable error = (Throwable)obj;
         AppUtils.hideProgress();
         // read.write decides whether the error leads to re-authentication. Any other error is
         // passed with the fragment to write.write, and the fields keep their current text.
         if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
         } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
         }
      }
   }

   /**
    * A saved profile ends the risk assessment's contact step with RESULT_OK; in the caregiver flow
    * it moves on to the NRIC check.
    */
   static final class ProfileSaveConsumer implements io.reactivex.functions.Consumer {
      private ContactInfoFragment fragment;

      ProfileSaveConsumer(ContactInfoFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public final void accept(Object obj) {
         AppUtils.hideProgress();
         // An expired session comes as a reply (ApiClient's TokenInterceptor), not as a 401 error.
         if ("RED_ZONE_TOKEN_EXPIRED".equals(((SingPassProfile)obj).code)) {
            AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
            return;
         }
         // fromRiskAssessment was set from the host type in onCreateView.
         if (this.fragment.fromRiskAssessment) {
            // The result is set before finish() so that the calling activity receives it.
            this.fragment.requireActivity().setResult(-1);
            this.fragment.requireActivity().finish();
         } else {
            this.fragment.showNricVerification();
         }
      }
   }

   /** A failed save: an expired session goes to the sign-in runner, other failures show an alert. */
   static final class ProfileSaveErrorConsumer implements io.reactivex.functions.Consumer {
      private ContactInfoFragment fragment;

      ProfileSaveErrorConsumer(ContactInfoFragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public final void accept(Object obj) {
         Throwable error = (Throwable)obj;
         AppUtils.hideProgress();
         // Same test as on the load error path. Here a non-matching error also shows a fixed
         // alert, and the values already copied into SINGPASSPROFILE stay there.
         if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
         } else {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
            AppUtils.showDialog(this.fragment.getActivity(), "", "Error saving profile. Please try after sometime.", true);
         }
      }
   }
}
