/*
 * Binds the profile form to a remote profile service through RxJava. Loads and saves run on the io
 * scheduler and deliver on the main thread to the nested consumer classes. Those consumers hide
 * the progress indicator, then either update the shared profile or send the user to
 * re-authenticate. Every subscription goes into one CompositeDisposable that is cleared when the
 * view is destroyed. Photo picking goes through a PhotoUploadDialog, and this fragment forwards
 * activity and permission results to it.
 */
package o;

import app.BaseFragment;
import app.GalleryUploader;
import app.PhotoUploadDialog;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

/**
 * Edits the current user's email, contact number and photo. The profile is loaded when the view is
 * created and loaded again whenever onDataRefreshed fires.
 */
public class ProfileEditFragment extends BaseFragment
        implements View.OnClickListener, DataRefreshNotifier.Listener {


    /**
     * Rebuilt on each photo tap and null until the first one. onActivityResult and
     * onRequestPermissionsResult forward to it.
     */
    private PhotoUploadDialog imagePicker;
    /**
     * Created in onCreateView. Every load and save subscription is added here, so onDestroyView
     * can cancel replies still pending.
     */
    private CompositeDisposable disposables;
    View containerView;
    EditText nameEditText;
    EditText emailEditText;
    EditText contactEditText;
    ImageView profileImageView;
    private Button submitButton;
    /**
     * Created in onCreateView from the application's API client.
     */
    private ProfileService profileApi;
    private ActionBar actionBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        try {
            // Two action bar setups run in this block; the later one, with the upper-case
            // edit-profile header, is applied last.
            AppUtils.setupActionBar(getActivity(), getActivity().getActionBar(), R.drawable.actionbar_login, "MYHealth");
            AppUtils.setTitle(getActivity(), getString(R.string.aws_profile));
            // Must exist before loadProfile adds to it at the end of this block.
            disposables = new CompositeDisposable();
            profileApi = HHApplication.getApiClient().create(ProfileService.class);
            actionBar = getActivity().getActionBar();
            AppUtils.setupActionBar(getActivity(), actionBar, R.drawable.actionbar_bg, getString(R.string.header_editprofile).toUpperCase());
            containerView = view.findViewById(R.id.container);
            submitButton = (Button) view.findViewById(R.id.button_submit);
            submitButton.setTypeface(AppState.getBoldTypeface());
            submitButton.setOnClickListener(this);

            nameEditText = (EditText) view.findViewById(R.id.edittext_name);
            emailEditText = (EditText) view.findViewById(R.id.edittext_email);
            contactEditText = (EditText) view.findViewById(R.id.edittext_contact_no);
            profileImageView = (ImageView) view.findViewById(R.id.imageview_profile);
            // The photo and its edit icon both open the picker through onClick.
            profileImageView.setOnClickListener(this);
            ImageView photoEditView = (ImageView) view.findViewById(R.id.imageview_photoedit);
            photoEditView.setOnClickListener(this);

            nameEditText.setTypeface(AppState.getRegularTypeface());
            emailEditText.setTypeface(AppState.getRegularTypeface());
            contactEditText.setTypeface(AppState.getRegularTypeface());
            // Runs last, after every view it fills has been found.
            loadProfile();
        } catch (Exception ex) {
            ex.getMessage();
            AppUtils.logError();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dispose the disposables
        disposables.clear();
    }

    @Override
    public void onClick(View v) {
        SingPassProfile userProfile;
        switch (v.getId()) {
            case R.id.button_submit:
                // A failed validation leaves this block; the keyboard is hidden either way
                submit:
                try {
                    // Copies the form values into the shared profile object itself before
                    // validation runs.
                    userProfile = HHApplication.SINGPASSPROFILE;
                    if (userProfile != null) {
                        userProfile.email = emailEditText.getText().toString();
                        userProfile.contactNumber = contactEditText.getText().toString().trim();

                        // Encodes the image on screen as the photo. The drawable is cast to
                        // BitmapDrawable, and any exception here falls to the catch below, where
                        // it is only logged.
                        Bitmap imageBitmap = ((BitmapDrawable) profileImageView.getDrawable()).getBitmap();
                        if (imageBitmap != null) {
                            userProfile.photo = AppUtils.encodeImage(imageBitmap);
                        } else {
                            userProfile.photo = "";
                        }
                        // An empty email gives one message. A trimmed email that fails the
                        // platform email pattern gives another.
                        if (emailEditText.getText().toString().toString().isEmpty()) {
                            AppUtils.showDialog(getActivity(), "", getString(R.string.Validation_email_id_empty), true);
                        } else if (!(emailEditText.getText().toString().toString().isEmpty()) && !Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString().trim()).matches()) {
                            AppUtils.showDialog(getActivity(), "", getString(R.string.Validation_email_invalid), true);
                        } else {
                            // An empty contact number is allowed. A non-empty one needs at least 8
                            // characters after trimming and must start with 6, 8 or 9: "91234567"
                            // passes, while "1234567" fails on length.
                            if (!(userProfile.contactNumber.isEmpty())) {
                                if (contactEditText.getText().toString().trim().length() < 8) {
                                    AppUtils.showDialog(getActivity(), "", getString(R.string.Validation_contact_invalid), true);
                                    break submit;
                                } else if (!(userProfile.contactNumber.startsWith("6") || (userProfile.contactNumber.startsWith("8") || userProfile.contactNumber.startsWith("9")))) {
                                    AppUtils.showDialog(getActivity(), "", getString(R.string.Validation_contact_number), true);
                                    break submit;
                                }
                            }
                            // Whichever save consumer runs hides the indicator shown here.
                            AppUtils.showLoading(getActivity());
                            // Runs on the io scheduler and delivers to the main thread, where the
                            // consumers update views and finish the activity.
                            Disposable disposable = profileApi.updateProfile(userProfile)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ProfileSaveConsumer(ProfileEditFragment.this), new ProfileSaveErrorConsumer(ProfileEditFragment.this));
                            disposables.add(disposable);
                        }
                    } else {
                        // No profile has been loaded into the shared field, so there is nothing to
                        // save.
                        AppUtils.showDialog(getActivity(), "", "Error saving profile. Please try after sometime.", true);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                    AppUtils.logError();
                }
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the name field's window token.
                imm.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
                break;
            case R.id.imageview_profile:
            case R.id.imageview_photoedit:
                // Builds a picker with camera and gallery sources and cropping turned on. Keeping
                // it in imagePicker lets the result callbacks reach it.
                PhotoUploadDialog.Builder builder = new PhotoUploadDialog.Builder(this)
                        .addCamera("THUMBNAIL_SIZE");
                builder.uploaders.add(new GalleryUploader(builder.context, builder.activity, builder.fragment));
                builder.cropEnabled = true;
                imagePicker = builder.build();
                imagePicker.show();
                break;
        }
    }

    /**
     * Shows the loading indicator, fetches the profile and routes the reply to ProfileLoadConsumer
     * or ProfileLoadErrorConsumer, both of which hide the indicator.
     */
    final void loadProfile() {
        AppUtils.showLoading(getActivity());
        Disposable disposable = profileApi.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileLoadConsumer(this), new ProfileLoadErrorConsumer(this));
        disposables.add(disposable);
    }

    @Override
    public final void onDataRefreshed(String result) {
        loadProfile();
    }

    /**
     * Results the picker returns as null, or without a file, go to the default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UploadResult r;
        try {

            // Request code 1001 is handled by Interceptor.Chain and never reaches the picker.
            if (requestCode == 1001) {
                new Interceptor.Chain(requireActivity()).handleResult(resultCode, new ImageResultCallback(this));

                return;
            }
            r = this.imagePicker.onActivityResult(requestCode, resultCode, data);
            if (r != null && r.fileUri != null) {
                if (r.cropDialog != null) {
                    //Offer to crop the image; declining shows it uncropped
                    r.cropDialog.show(new ImageLoadCallback(this, r));
                } else {
                    //Show the picked image directly
                    app.AppUtils.fixImageOrientation(getActivity(), r.bitmap, profileImageView);
                }

            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Passes any failure here to the same error call the load consumers use.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }

    }

    /**
     * The picker gets the first chance at the result. When there is no picker or it declines, a
     * dialog lists the denied permissions, if any.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        if (imagePicker == null || !imagePicker.onRequestPermissionsResult(requestCode, permissions, results)) {
            if (AppUtils.hasDeniedPermissions(getActivity(), permissions)) {
                AppUtils.showDialog(getActivity(), "", app.AppUtils.getPermissionDeniedMessage(getActivity(), permissions), true);
            }
        }
    }

    /** The loaded profile becomes the current one and fills the name, email, contact and photo. */
    static final class ProfileLoadConsumer implements io.reactivex.functions.Consumer {
        private ProfileEditFragment fragment;

        ProfileLoadConsumer(ProfileEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            SingPassProfile profile = (SingPassProfile) obj;
            // Hides the indicator first, so both the expiry path and the normal path leave it
            // hidden.
            AppUtils.hideProgress();
            // An expired session comes as a reply (ApiClient's TokenInterceptor), not as a 401 error.
            if ("RED_ZONE_TOKEN_EXPIRED".equals(profile.code)) {
                // Resumes this fragment after sign-in instead of filling the form.
                AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
                return;
            }
            // Stored before the form is filled, so a later save in onClick edits this same object.
            HHApplication.SINGPASSPROFILE = profile;
            this.fragment.nameEditText.setText(profile.name);
            this.fragment.emailEditText.setText(profile.email);
            this.fragment.contactEditText.setText(profile.contactNumber);
            // A null or empty photo leaves whatever image the view already shows.
            if (profile.photo != null && !profile.photo.isEmpty()) {
                this.fragment.profileImageView.setImageBitmap(app.CommonUtils.base64ToBitmap(profile.photo));
            }
        }
    }

    /** A failed load: an expired session goes to the sign-in runner, other failures are logged. */
    static final class ProfileLoadErrorConsumer implements io.reactivex.functions.Consumer {
        private ProfileEditFragment fragment;

        ProfileLoadErrorConsumer(ProfileEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            Throwable error = (Throwable) obj;
            AppUtils.hideProgress();
            // This check on the error chooses between re-authentication and plain logging; a
            // failed load shows no dialog.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
            } else {
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
            }
        }
    }

    /** A saved profile becomes the current one and the screen closes. */
    static final class ProfileSaveConsumer implements io.reactivex.functions.Consumer {
        private ProfileEditFragment fragment;

        ProfileSaveConsumer(ProfileEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            AppUtils.hideProgress();
            // An expired session comes as a reply (ApiClient's TokenInterceptor), not as a 401 error.
            if ("RED_ZONE_TOKEN_EXPIRED".equals(((SingPassProfile) obj).code)) {
                AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
                return;
            }
            HHApplication.SINGPASSPROFILE = (SingPassProfile) obj;
            // -1 is Activity.RESULT_OK, which tells the caller the save succeeded before the
            // activity closes.
            this.fragment.requireActivity().setResult(-1);
            this.fragment.requireActivity().finish();
        }
    }

    /** A failed save: an expired session goes to the sign-in runner, other failures show an alert. */
    static final class ProfileSaveErrorConsumer implements io.reactivex.functions.Consumer {
        private ProfileEditFragment fragment;

        ProfileSaveErrorConsumer(ProfileEditFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Object obj) {
            Throwable error = (Throwable) obj;
            AppUtils.hideProgress();
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                AuthRunnerProvider.getAuthRunner().resumeFragment(this.fragment, this.fragment, null);
            } else {
                // Unlike a failed load, a failed save is both logged and shown to the user.
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.fragment, error);
                AppUtils.showDialog(this.fragment.getActivity(), "", "Error saving profile. Please try after sometime.", true);
            }
        }
    }
}
