/*
 * Shows one child's details and one immunisation record on a single screen. onCreate inflates the
 * layout, sets the action bar and binds every view. It then reads a ChildInfo and an
 * ImmunisationInfo parcelable from the launching intent's extras. The child header is filled
 * inside a try block, so a failure there is only logged and the immunisation fields are still
 * filled afterwards. Leaving through back plays a custom transition.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import sg.gov.jallelin.healthhub.R;

public class ImmunisationDetailsActivity extends BaseActivity {
    private ChildInfo child;
    /**
     * Stays null when the intent carries no extras or no ImmunisationInfo entry, which the null
     * check after the try block relies on.
     */
    private ImmunisationInfo immunisation;
    private TextView ageText;
    private TextView displayNameText;
    private TextView nricText;
    private ImageView childImage;
    private ImageView arrowRight;
    private TextView immunisationDateText;
    private TextView immunisationTypeText;
    private TextView immunisationNameText;
    private TextView venueText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_immunisation_details);

        AppUtils.setupActionBar(this, this.getActionBar(), R.drawable.actionbar_familyhealth, "IMMUNISATION DETAILS");

        this.ageText = (TextView) this.findViewById(R.id.textView_age);
        this.displayNameText = (TextView) this.findViewById(R.id.textView_displayName);
        this.nricText = (TextView) this.findViewById(R.id.textView_nric);
        this.childImage = (ImageView) this.findViewById(R.id.imageView_childImage);
        this.arrowRight = (ImageView) this.findViewById(R.id.imageView_arrowRight);
        this.immunisationDateText = (TextView) this.findViewById(R.id.textView_immunisationDate);
        this.immunisationTypeText = (TextView) this.findViewById(R.id.textView_immunisationType);
        this.immunisationNameText = (TextView) this.findViewById(R.id.textView_immunisationName);
        this.venueText = (TextView) this.findViewById(R.id.textView_venue);

        Bundle args = this.getIntent().getExtras();
        if(args != null) {
            this.child = (ChildInfo) args.getParcelable("ChildInfo");
            this.immunisation = (ImmunisationInfo) args.getParcelable("ImmunisationInfo");

            try {
                // A null child, or a null nric or name, throws here and lands in the catch below,
                // skipping every header step after it.
                this.nricText.setText(AppUtils.formatNric(this.child.nric.toString().toUpperCase()));
                this.displayNameText.setText(this.child.name.toString().toUpperCase());
                this.ageText.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(this.child.dateOfBirth, false)));

                this.ageText.setTypeface(AppGlobals.getDefaultTypeface());
                this.displayNameText.setTypeface(AppGlobals.getEmphasisTypeface());
                this.nricText.setTypeface(AppGlobals.getDefaultTypeface());

                // Value 8 is View.GONE, so the arrow takes no space on this screen.
                this.arrowRight.setVisibility(8);

                // Prefer the child's own photo, otherwise fall back to the default one if there is any
                if(!this.child.photoPath.equals("")) {
                    this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, this.child.photoPath));
                } else if(!AppGlobals.getDefaultPhoto().equals("")) {
                    this.childImage.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                }

            } catch (Exception e) {
                e.getMessage();
                AppUtils.logError();
            }
        }

        // Runs whether or not the child header succeeded, since it sits outside the try block.
        if(this.immunisation != null) {
            Date immunisationDate = AppUtils.parseDate(this.immunisation.immunisationDate, false);
            // Formats as a two-digit day, an abbreviated month name and a four-digit year in the
            // device locale.
            this.immunisationDateText.setText(DateFormat.format("dd MMM yyyy", immunisationDate.getTime()));
            this.immunisationTypeText.setText(this.immunisation.immunisationType);
            this.immunisationNameText.setText(this.immunisation.immunisationName);
            this.venueText.setText(this.immunisation.venue);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed, which finishes the activity, so the given animations
        // replace the default closing transition.
        this.overridePendingTransition(R.anim.directory_back_enter, R.anim.directory_back_exit);
    }
}
