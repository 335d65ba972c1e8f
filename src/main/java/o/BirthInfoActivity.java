/*
 * Shows a child's birth information. The ChildInfo Parcelable extra fills a header with the masked
 * NRIC, the upper-cased name, the age and a photo, and is then passed to a BirthInfoFragment that
 * holds the editable birth details. Back presses check the fragment's edit state, so leaving while
 * editing either asks to discard changes or closes the editor. As SessionNavigator and action
 * listener, the activity shows a toast and finishes when authentication fails. It returns to
 * HHDashboardActivity on an action, or on a result for request code 1001.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class BirthInfoActivity extends app.BaseActivity implements SessionNavigator, ActionNotifier.ActionListener {
    private BirthInfoFragment birthInfoFragment;
    private ImageView childImage;
    private ImageView arrowRightImage;
    private TextView nricText;
    private TextView displayNameText;
    private ChildInfo childInfo;
    private TextView ageText;

    @Override
    public void onCreate(Bundle bundle) {
        // Extras are read before super.onCreate. If reading them fails, the failure is reported
        // and childInfo stays null, but creation goes on.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.childInfo = (ChildInfo) extras.getParcelable("ChildInfo");
            }
        } catch (Exception e) {
            e.getMessage();
            AppUtils.reportError();
        }
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_birth_info);
        getActionBar();
        AppUtils.setupActionBar(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_personalhealth, "BIRTH INFORMATION");
        this.ageText = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_age);
        this.displayNameText = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_displayName);
        this.nricText = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_nric);
        this.childImage = (ImageView) findViewById(sg.gov.jallelin.healthhub.R.id.imageView_childImage);
        this.arrowRightImage = (ImageView) findViewById(sg.gov.jallelin.healthhub.R.id.imageView_arrowRight);
        ChildInfo replaySubscription = this.childInfo;
        Bitmap bitmap = null;
        // One catch covers the whole header, so a missing ChildInfo or field, or a failed photo
        // load, is reported and the fragment below is still attached.
        try {
            this.nricText.setText(app.AppUtils.maskString(replaySubscription.nric.toString().toUpperCase()));
            this.displayNameText.setText(replaySubscription.name.toString().toUpperCase());
            this.ageText.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(replaySubscription.dateOfBirth, false)));
            this.ageText.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
            this.displayNameText.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaDescriptionCompat());
            this.nricText.setTypeface(ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$MediaItem());
            this.arrowRightImage.setVisibility(8);
            // A stored photo path comes first. Only when it is empty is the profile photo decoded
            // from Base64, and a null decode leaves the image unchanged.
            if (!replaySubscription.photoPath.equals("")) {
                this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, replaySubscription.photoPath));
            } else if (!ObservableDoFinally$DoFinallyObserver.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver().equals("")) {
                Bitmap decoded = app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath());
                if (decoded != null) {
                    bitmap = decoded;
                }
                if (bitmap != null) {
                    this.childImage.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
            AppUtils.reportError();
        }
        // The fragment gets the same ChildInfo in its own Bundle and replaces whatever is in
        // layout_fragment.
        this.birthInfoFragment = new BirthInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putParcelable("ChildInfo", this.childInfo);
        this.birthInfoFragment.RatingCompat(bundle2);
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(sg.gov.jallelin.healthhub.R.id.layout_fragment, this.birthInfoFragment, null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // While editing, back never leaves the screen directly: a difference shows the discard
        // dialog, and no difference runs the fragment's close action.
        if (this.birthInfoFragment.isEditing()) {
            BirthInfoFragment fragment = this.birthInfoFragment;
            // An input counts as unchanged when it equals the loaded value, or when it is empty
            // where no value was loaded. For example, loaded weight "3.2" typed as "3.2", with the
            // other inputs empty and unset, gives 0. A null detail also gives 0, and the
            // non-short-circuit & evaluates all four fields.
            int hasChanges = 1;
            // 0 when every input still matches the loaded birth details.
            int changeFlag = (fragment.detail == null || ((fragment.detail.gestationDurationHasValue ? fragment.detail.gestationDuration.equals(fragment.gestationDurationInput.getText().toString()) : fragment.gestationDurationInput.getText().toString().isEmpty()) & (fragment.detail.headCircumferenceHasValue ? fragment.detail.headCircumference.equals(fragment.headCircumferenceInput.getText().toString()) : fragment.headCircumferenceInput.getText().toString().isEmpty()) & (fragment.detail.heightHasValue ? fragment.detail.height.equals(fragment.heightInput.getText().toString()) : fragment.heightInput.getText().toString().isEmpty()) & (fragment.detail.weightHasValue ? fragment.detail.weight.equals(fragment.weightInput.getText().toString()) : fragment.weightInput.getText().toString().isEmpty()))) ? 0 : 1;
            if (changeFlag == 0) {
                hasChanges = 0;
            }
            if (hasChanges != 0) {
                fragment.discardChangesDialog.show();
            } else {
                fragment.closeAction.run();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Leaves through the base back handling, which skips the fragment's edit check in
     * onBackPressed.
     */
    @Override
    public final void goBack() {
        super.onBackPressed();
    }

    @Override
    public final void authenticate() {
        AuthRunnerProvider.getAuthRunner().launchActivity(this, this, null);
    }

    @Override
    public final void onAuthenticationFailed(String str) {
        Toast.makeText(this, str, 0).show();
        finish();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 1001 is handled here, and its result code and data are not read. Any
        // other result goes to the base class.
        if (i != 1001) {
            super.onActivityResult(i, i2, intent);
            return;
        }
        Navigator chain = new Navigator(this);
        Intent intent2 = new Intent(chain.context, HHDashboardActivity.class);
        intent2.setFlags(603979776);
        chain.context.startActivity(intent2);
    }

    @Override
    public final void onAction(String str) {
        // The action string is not read; every notification opens HHDashboardActivity with the
        // same flags as the 1001 result path.
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }
}
