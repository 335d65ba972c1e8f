/*
 * Shows one child's oral health record: a header with the child's masked NRIC, name, age and
 * photo, then the examination date, hygiene status, two tooth counts and category. onCreate reads
 * ChildInfo and OralHealthInfo parcelables from the intent extras. It fills the header from the
 * first and the record fields from the second, each only when that extra is present.
 */
package o;

import app.BaseActivity;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import sg.gov.jallelin.healthhub.R;

public class OralHealthDetailsActivity extends BaseActivity {
    private TextView ageText;
    private TextView nameText;
    private TextView nricText;
    private ChildInfo child;
    private OralHealthInfo oralHealthInfo;
    private ImageView childImage;
    private ImageView arrowRight;
    private TextView examinationDateText;
    private TextView hygieneStatusText;
    private TextView decidousToothText;
    private TextView permanentToothText;
    private TextView categoryText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_oral_health_details);
        app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_familyhealth, "ORAL HEALTH DETAILS");
        this.ageText = (TextView) findViewById(R.id.textView_age);
        this.nameText = (TextView) findViewById(R.id.textView_displayName);
        this.nricText = (TextView) findViewById(R.id.textView_nric);
        this.childImage = (ImageView) findViewById(R.id.imageView_childImage);
        this.arrowRight = (ImageView) findViewById(R.id.imageView_arrowRight);
        this.examinationDateText = (TextView) findViewById(R.id.textView_examinationdate);
        this.hygieneStatusText = (TextView) findViewById(R.id.textView_hygienestatus);
        this.decidousToothText = (TextView) findViewById(R.id.textView_decidoustooth);
        this.permanentToothText = (TextView) findViewById(R.id.textView_permanenttooth);
        this.categoryText = (TextView) findViewById(R.id.textView_category);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getParcelable returns null for a missing key, so either field can stay null.
            this.child = (ChildInfo) extras.getParcelable("ChildInfo");
            this.oralHealthInfo = (OralHealthInfo) extras.getParcelable("OralHealthInfo");
            ChildInfo subscription = this.child;
            // A null child or a failing field reports an error and leaves the remaining header
            // views unset; the record section below still runs.
            try {
                this.nricText.setText(app.AppUtils.maskString(subscription.nric));
                this.nameText.setText(subscription.name);
                this.ageText.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(subscription.dateOfBirth, false)));
                // The row's right arrow is hidden on this screen.
                this.arrowRight.setVisibility(View.GONE);
                // Photo choice: the child's own photoPath is loaded as a saved bitmap; otherwise
                // the stored profile photo is decoded as base64; otherwise the layout's image
                // stays.
                if (!subscription.photoPath.equals("")) {
                    this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, subscription.photoPath));
                } else if (!AppHelper.getProfilePhotoPath().equals("")) {
                    this.childImage.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                }
            } catch (Exception e) {
                e.getMessage();
                Dialogs.reportError();
            }
        }
        // The record fields are filled only when the OralHealthInfo extra was supplied.
        OralHealthInfo info = this.oralHealthInfo;
        if (info != null) {
            Date date = app.CommonUtils.parseDate(info.examinationDate, false);
            // The pattern prints a two-digit day, an abbreviated month name and a four-digit year.
            this.examinationDateText.setText(DateFormat.format("dd MMM yyyy", date.getTime()));
            this.hygieneStatusText.setText(this.oralHealthInfo.hygieneStatus);
            // Appending "" turns the counts into text; if they are ints, passing one straight to
            // setText would be read as a string resource id.
            this.decidousToothText.setText(this.oralHealthInfo.decidousTooth + "");
            this.permanentToothText.setText(this.oralHealthInfo.permanentTooth + "");
            this.categoryText.setText(this.oralHealthInfo.category);
        }
    }
}
