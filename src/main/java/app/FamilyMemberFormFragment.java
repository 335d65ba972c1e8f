/*
 * Shows a form that adds a new family member or edits an existing one. onCreateView finds the
 * views and reads the "IsEdit" argument; in edit mode it also fills the fields from the
 * "Dependent" parcelable. Submitting builds or updates an HHFamilyFriend from the trimmed name,
 * the spinner's relationship and the photo encoded as Base64, then sends add or update on an io
 * thread and handles the reply on the main thread. Delete comes from an options menu that is
 * inflated only in edit mode. Every request goes into one CompositeDisposable, and the nested
 * consumers route replies to closeWithResult, showReplyError or showRequestError.
 */
package app;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import o.HHApplication;
import o.HHDashboardActivity;
import o.Dialogs;
import o.AppLocator;

public class FamilyMemberFormFragment extends BaseFragment implements View.OnClickListener, o.AuthFlow.Listener {
    /**
     * On submit its drawable is cast to BitmapDrawable and read as the photo; it holds either the
     * loaded photo or the one picked in onActivityResult.
     */
    ImageView photoView;
    private Spinner relationshipSpinner;
    private Button submitButton;
    /**
     * Created in onCreateView and cleared in onDestroyView, so a reply arriving after the view is
     * gone reaches no consumer.
     */
    private CompositeDisposable disposables;
    private ActionBar actionBar;
    /**
     * Set only in edit mode; in add mode it stays null, and the update and delete paths read it.
     */
    private HHFamilyFriend member;
    private o.FamilyRepository familyApi;
    private EditText nameField;
    /**
     * Bundle.getBoolean returns false when the key is absent, so a missing "IsEdit" opens the form
     * in add mode.
     */
    private boolean isEdit;
    private PhotoUploadDialog imagePicker;
    /**
     * Kept after onCreateView, because a submit in add mode reads "NRIC" from it.
     */
    private Bundle arguments;

    public FamilyMemberFormFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView photoEditView;
        View view = inflater.inflate(R.layout.fragment_family_member_form, container, false);
        // If any step throws, the rest of the setup is skipped and open dialogs are dismissed. The
        // view is still returned, and the options menu is still enabled.
        try {
            this.actionBar = this.getActivity().getActionBar();
            this.disposables = new CompositeDisposable();
            this.familyApi = HHApplication.getApiClient().create(o.FamilyRepository.class);
            this.arguments = this.getArguments();
            this.photoView = (ImageView) view.findViewById(R.id.imageView_ff_Photo);
            this.photoView.setOnClickListener(this);
            photoEditView = view.findViewById(R.id.imageView_ff_photoEdit);
            photoEditView.setOnClickListener(this);
            this.nameField = view.findViewById(R.id.editText_ff_name);
            this.relationshipSpinner = (Spinner) view.findViewById(R.id.ff_relationships);
            // The adapter uses the same string array that populateFields searches, so an index
            // found there is also the spinner position.
            ArrayAdapter adapter = new ArrayAdapter(this.getActivity(), android.R.layout.simple_spinner_item, this.getResources().getStringArray(R.array.ff_relationship_types));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.relationshipSpinner.setAdapter(adapter);
            this.submitButton = (Button) view.findViewById(R.id.button_add_FF);
            this.submitButton.setTypeface(AppLocator.getBoldTypeface());
            this.submitButton.setOnClickListener(this);
            this.isEdit = this.arguments.getBoolean("IsEdit");
            if(this.isEdit) {
                // populateFields writes into nameField, the spinner and photoView, so it must run
                // after those views are found above.
                this.member = (HHFamilyFriend) this.arguments.getParcelable("Dependent");
                this.populateFields();
                Dialogs.showMessage(this.getActivity(), this.getString(R.string.ff_screen_edit));
                Dialogs.setupToolbar(this.getActivity(), this.actionBar, R.drawable.actionbar_familyhealth, this.getString(R.string.ff_edit_member_title).toUpperCase());
                // Add mode keeps whatever label the layout gives the button.
                this.submitButton.setText("UPDATE");
            }
            else {
                Dialogs.showMessage(this.getActivity(), this.getString(R.string.ff_screen_add));
                Dialogs.setupToolbar(this.getActivity(), this.actionBar, R.drawable.actionbar_familyhealth, this.getString(R.string.ff_add_member_title).toUpperCase());
            }

            this.nameField.setTypeface(AppLocator.getRegularTypeface());
            // This replaces the bold typeface set earlier, so the button ends up medium.
            this.submitButton.setTypeface(AppLocator.getMediumTypeface());
        }
        catch(Exception e) {
            e.getMessage();
            Dialogs.dismissAll();
        }

        // Without this call onCreateOptionsMenu is never called, and the delete action would not
        // appear.
        this.setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every pending add, update or delete subscription.
        this.disposables.clear();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.button_add_FF:
                {
                    HHFamilyFriend newMember = new HHFamilyFriend();
                    // The name is trimmed, so a name of only spaces counts as empty.
                    String name = this.nameField.getText().toString().trim();
                    String relationship = this.relationshipSpinner.getSelectedItem().toString();
                    // When the bitmap is null, the photo is sent as an empty string.
                    Bitmap bitmap = ((BitmapDrawable) this.photoView.getDrawable()).getBitmap();
                    String photo = "";
                    if(bitmap != null) {
                        photo = Dialogs.encodeBase64(bitmap);
                    }

                    // Add mode fills a fresh object, taking NRIC from the launch arguments. Edit
                    // mode writes onto the held member, which keeps every other value its parcel
                    // carried.
                    if(!this.isEdit) {
                        newMember.setDisplayName(name);
                        newMember.setNRIC(this.arguments.getString("NRIC"));
                        newMember.setRelationship(relationship);
                        newMember.setPhoto(photo);
                    }
                    else {
                        this.member.setDisplayName(name);
                        this.member.setRelationship(relationship);
                        this.member.setPhoto(photo);
                    }

                    // The values are copied before this check, so in edit mode the held member
                    // already has the new values even when the empty-name alert stops the save.
                    // The keyboard is hidden in both cases.
                    if(name.isEmpty()) {
                        Dialogs.showAlert(this.getActivity(), "", this.getString(R.string.ff_empty_name), true);
                    }
                    else {
                        Observable<o.BaseResponse> observable;
                        // The progress shown here is hidden in each consumer path, through
                        // closeWithResult, showReplyError or showRequestError.
                        Dialogs.showProgress(this.getActivity());
                        if(!this.isEdit) {
                            observable = this.familyApi.addMember(newMember);
                        }
                        else {
                            Dialogs.showMessage(this.getActivity(), this.getString(R.string.ff_screen_update));
                            observable = this.familyApi.updateMember(this.member);
                        }

                        // The request runs on Schedulers.io, and results are observed on the main
                        // thread because the consumers touch views and the activity.
                        this.disposables.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveConsumer(this), new SaveErrorConsumer(this)));
                    }

                    ((InputMethodManager) this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(this.nameField.getWindowToken(), 0);
                    break;
                }
            case R.id.imageView_ff_Photo: 
            case R.id.imageView_ff_photoEdit: 
                {
                    // A new picker is built on each tap and replaces the previous one, so later
                    // activity and permission results go to the newest picker.
                    PhotoUploadDialog.Builder builder = new PhotoUploadDialog.Builder(this)
                            .addCamera("THUMBNAIL_SIZE");
                    // The gallery option takes the builder's context, activity and fragment, and is
                    // listed after the camera.
                    builder.uploaders.add(new GalleryUploader(builder.context, builder.activity, builder.fragment));

                    // With cropping on, a result may carry a cropDialog, which onActivityResult
                    // shows before the image is used.
                    builder.cropEnabled = true;
                    this.imagePicker = builder.build();

                    this.imagePicker.show();
                }
                break;
        }
    }

    /**
     * Fills the form from the held member, so member must be set first.
     */
    private void populateFields() {
        this.nameField.setText(this.member.getDisplayName());
        String[] relationships = this.getResources().getStringArray(R.array.ff_relationship_types);
        int selection = 0;
        int i = 0;
        // The match ignores case; for example, "spouse" matches "Spouse" at its index. With no
        // match the selection stays 0, the first entry.
        while(i < relationships.length) {
            if(relationships[i].equalsIgnoreCase(this.member.getRelationship())) {
                selection = i;
                break;
            }

            ++i;
        }

        this.relationshipSpinner.setSelection(selection);

        // A non-empty stored photo is loaded. An empty one falls back to the profile photo, but
        // only when the default photo string is non-empty. A null photo leaves the layout's image
        // in place.
        if(this.member.getPhoto() != null) {
            if(this.member.getPhoto() != null && !this.member.getPhoto().equals("")) {
                this.photoView.setImageBitmap(common.AppUtils.loadBitmap(this.getActivity(), this.member.getPhoto()));
            }
            else if(!AppLocator.getDefaultPhotoBase64().equals("")) {
                this.photoView.setImageBitmap(CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only edit mode gets the delete item, which is why the delete path can read member.
        if(this.isEdit) {
            this.getActivity().getMenuInflater().inflate(R.menu.family_member_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_delete) {
            Dialogs.showProgress(this.getActivity());
            // The member id is parsed to an int here; an id that is not numeric throws
            // NumberFormatException, which this method does not catch.
            this.disposables.add(this.familyApi.deleteMember(Integer.parseInt(this.member.getMemberId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteConsumer(this), new DeleteErrorConsumer(this)));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request 1001 is the login started by showRequestError. Its result code is not
            // checked, so any return opens the dashboard.
            if(requestCode == 1001) {
                ActivityHolder holder = new ActivityHolder(this.requireActivity());
                Intent intent = new Intent(holder.activity, HHDashboardActivity.class);
                intent.setFlags(0x24000000);
                holder.activity.startActivity(intent);
            }
            else {
                // Other request codes go to the picker; when it yields no result or no file Uri,
                // the result passes to super.
                o.UploadResult result = this.imagePicker.onActivityResult(requestCode, resultCode, data);
                if(result != null && result.fileUri != null) {
                    if(result.cropDialog != null) {
                        // LoadCallback receives the result once cropping is done; without a crop
                        // dialog, the bitmap is rotated as needed and set into photoView.
                        result.cropDialog.show(new LoadCallback(this, result));
                    }
                    else {
                        AppUtils.fixImageOrientation(this.getActivity(), result.bitmap, this.photoView);
                    }
                }
                else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        catch(Exception e) {
            // Any exception here is reported with this fragment instead of being thrown to the
            // caller.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAuthSuccess(String message) {
        // The message is ignored, and the dashboard opens with the same flags as in
        // onActivityResult.
        Context context = this.requireActivity();
        Intent intent = new Intent(context, HHDashboardActivity.class);
        intent.setFlags(0x24000000);
        this.startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker gets the first chance to handle the permission results; if it returns true,
        // nothing more is done.
        if(this.imagePicker != null && this.imagePicker.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }

        // Otherwise, when this check on the requested permissions returns true, a dialog shows the
        // denied message for them.
        if(Dialogs.hasPermissions(this.getActivity(), permissions)) {
            o.AppUtils.showDialog(this.getActivity(), "", AppUtils.getPermissionDeniedMessage(this.getActivity(), permissions), true);
        }
    }

    /** Closes the form with RESULT_OK, so the family list reloads. */
    final void closeWithResult() {
        o.AppUtils.hideProgress();
        this.requireActivity().setResult(android.app.Activity.RESULT_OK);
        this.requireActivity().finish();
    }

    /** A reply that is not a success shows its message. */
    final void showReplyError(o.BaseResponse response) {
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(this.requireActivity(), "", o.ErrorMessages.format(response.code, response.message), true);
    }

    /**
     * A failed request: an expired session asks for login again (request 1001, which returns
     * home), any other failure is reported and shown.
     */
    final void showRequestError(Throwable error) {
        o.AppUtils.hideProgress();
        if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            this.startActivityForResult(new Intent(this.requireActivity(), o.SingpassLoginActivity.class), 1001);
            return;
        }
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.requireActivity(), error);
        o.AppUtils.showDialog(this.requireActivity(), "", this.getString(R.string.common_generic_error), true);
    }

    /** The member added or updated: the form closes with RESULT_OK, so the list reloads. */
    static final class SaveConsumer implements io.reactivex.functions.Consumer<o.BaseResponse> {
        /**
         * Keeps the fragment reachable until the subscription ends or is cleared in onDestroyView.
         */
        private final FamilyMemberFormFragment fragment;

        SaveConsumer(FamilyMemberFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(o.BaseResponse response) {
            // Same routing as DeleteConsumer, so a save and a delete end the same way.
            o.ResponseHandler.INSTANCE.handle(response, r -> fragment.closeWithResult(), fragment::showReplyError);
        }
    }

    /**
     * Any error signalled by the add or update observable goes to showRequestError.
     */
    static final class SaveErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final FamilyMemberFormFragment fragment;

        SaveErrorConsumer(FamilyMemberFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Throwable error) {
            fragment.showRequestError(error);
        }
    }

    /** The member deleted: the form closes with RESULT_OK, so the list reloads without it. */
    static final class DeleteConsumer implements io.reactivex.functions.Consumer<o.BaseResponse> {
        /**
         * Keeps the fragment reachable until the delete subscription ends or is cleared.
         */
        private final FamilyMemberFormFragment fragment;

        DeleteConsumer(FamilyMemberFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(o.BaseResponse response) {
            o.ResponseHandler.INSTANCE.handle(response, r -> fragment.closeWithResult(), fragment::showReplyError);
        }
    }

    /**
     * Any error signalled by the delete observable takes the same path as a failed save.
     */
    static final class DeleteErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final FamilyMemberFormFragment fragment;

        DeleteErrorConsumer(FamilyMemberFormFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void accept(Throwable error) {
            fragment.showRequestError(error);
        }
    }
}
