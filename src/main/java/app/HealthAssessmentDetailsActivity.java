/*
 * Shows one health assessment for a child, with a header built from the ChildInfo extra and a body
 * built from the HealthAssessment extra, both read once in onCreate. The assessment's date drives
 * the appointment sentence and the date badge. It also decides between a PDF download button and a
 * no-PDF message, and the assessment's HTML content is loaded into a WebView. The options menu
 * offers a legend dialog only when the assessment carries one. Tapping download asks
 * ImmunisationPdfService for the file on an IO thread and hands the outcome to two consumers on
 * the main thread. That subscription is kept in a CompositeDisposable, which onDestroy disposes.
 */
package app;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import o.ChildInfo;
import o.HHApplication;
import o.ImmunisationPdfService;
import o.Utils;
import o.AppGlobals;

public class HealthAssessmentDetailsActivity extends BaseActivity {

    /**
     * Set from the intent in onCreate and read later by onCreateOptionsMenu and the download
     * listener; it stays null when the intent carries no extras.
     */
    public HealthAssessment assessmentInfo;
    ChildInfo childInfo;

    /**
     * Service built from HHApplication's API client; the download listener is its only caller on
     * this screen.
     */
    ImmunisationPdfService assessmentApi;

    /**
     * Holds each download subscription so that onDestroy can cancel any that is still running.
     */
    CompositeDisposable disposables;

    private TextView ageView;
    private TextView displayNameView;
    private TextView timeView;
    private ImageView childImageView;
    private TextView nricView;
    private ImageView arrowRightView;
    private WebView contentWebView;
    private TextView appointmentDetailsView;
    private TextView titleView;
    private TextView assessmentDateView;
    private TextView venueView;
    private ImageView venueImageView;
    private Button downloadPdfButton;
    private TextView noPdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_details);
        ActionBar actionBar = getActionBar();
        Utils.setupActionBar(this, actionBar, R.drawable.actionbar_familyhealth, "HEALTH ASSESSMENT SUMMARY");
        Utils.trackScreen(this, "Family Health - Health Assessment Summary");

        disposables = new CompositeDisposable();

        assessmentApi = HHApplication.getApiClient().create(ImmunisationPdfService.class);

        ageView = findViewById(R.id.textView_age);
        displayNameView = findViewById(R.id.textView_displayName);
        nricView = findViewById(R.id.textView_nric);
        childImageView = findViewById(R.id.imageView_childImage);
        arrowRightView = findViewById(R.id.imageView_arrowRight);
        contentWebView = findViewById(R.id.webview_content);
        findViewById(R.id.listView_readMore);

        appointmentDetailsView = findViewById(R.id.textView_appointmentDetails);
        appointmentDetailsView.setTypeface(AppGlobals.getRegularTypeface());

        assessmentDateView = findViewById(R.id.textView_assessmentDate);
        assessmentDateView.setTypeface(AppGlobals.getBoldTypeface());

        titleView = findViewById(R.id.textView_title);
        titleView.setTypeface(AppGlobals.getTitleTypeface());

        venueView = findViewById(R.id.textView_venue);
        venueView.setTypeface(AppGlobals.getRegularTypeface());

        timeView = findViewById(R.id.textView_time);
        timeView.setTypeface(AppGlobals.getRegularTypeface());

        venueImageView = findViewById(R.id.imageView_venue);
        downloadPdfButton = findViewById(R.id.button_downloadPDF);
        downloadPdfButton.setTypeface(AppGlobals.getButtonTypeface());

        noPdfView = findViewById(R.id.tv_no_pdf_message);
        noPdfView.setTypeface(AppGlobals.getRegularTypeface());

        downloadPdfButton.setOnClickListener(new HealthAssessmentClickListener());

        // Without extras, both childInfo and assessmentInfo stay null, so the header keeps its
        // layout defaults and the whole assessment block below is skipped.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            childInfo = extras.getParcelable("ChildInfo");
            assessmentInfo = extras.getParcelable("AssessmentInfo");

            // Any exception while filling the header, such as a null name, photo path or date of
            // birth, lands in the catch, and the header views after the failing step stay unset.
            try {
                ChildInfo child = childInfo;
                nricView.setText(Utils.maskNric(child.nric.toString().toUpperCase()));
                displayNameView.setText(child.name.toString().toUpperCase());

                ageView.setText(CommonUtils.describeAge(CommonUtils.parseDate(child.dateOfBirth, false)));
                ageView.setTypeface(AppGlobals.getRegularTypeface());
                displayNameView.setTypeface(AppGlobals.getBoldTypeface());
                nricView.setTypeface(AppGlobals.getRegularTypeface());
                arrowRightView.setVisibility(View.GONE);

                // The child's own photo path wins. Otherwise, if the default photo is non-empty,
                // the app's profile photo is decoded from base64; if both are empty, the layout's
                // image stays.
                if (!child.photoPath.equals("")) {
                    childImageView.setImageBitmap(common.AppUtils.loadBitmap(this, child.photoPath));
                } else if (!AppGlobals.getDefaultPhoto().equals("")) {
                    childImageView.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                }
            } catch (Exception ex) {
                ex.getMessage();
                Utils.handleError();
            }
        }

        if (assessmentInfo != null) {
            // Parsed once and reused for the cut-off check and for all date texts; each use checks
            // for null, so an unparseable date just leaves those views unchanged.
            Date assessmentDate = Utils.parseDate(assessmentInfo.date, false);

            // Hidden by default and made visible only in the no-PDF case below.
            noPdfView.setVisibility(View.GONE);
            // With no PDF id the button is hidden. The no-PDF message appears only when the
            // assessment date is earlier than the fixed cut-off and the disclaimer text for that
            // key is non-empty. A later or unparseable date leaves both the button and the message
            // hidden.
            if (TextUtils.isEmpty(assessmentInfo.pdfPath)) {
                downloadPdfButton.setVisibility(View.GONE);
                Date cutOffDateNoPDF = Utils.parseDate("2015-03-01T00:00:00", false);
                if (assessmentDate != null && cutOffDateNoPDF != null && assessmentDate.compareTo(cutOffDateNoPDF) < 0) {
                    String no_pdf_message = Utils.getDisclaimer(this, "disclaimer_fh_healthassessment_details_no_pdf_message");
                    if (!TextUtils.isEmpty(no_pdf_message)) {
                        noPdfView.setText(Html.fromHtml(no_pdf_message));
                        noPdfView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                downloadPdfButton.setVisibility(View.VISIBLE);
            }

            if (assessmentInfo.content != null) {
                // Loaded as inline HTML with a null base URL, after passing through
                // Utils.formatHtml; a null content field leaves the WebView empty.
                contentWebView.loadDataWithBaseURL(null, Utils.formatHtml(assessmentInfo.content), "text/html", "UTF-8", null);
            }

            if (assessmentDate != null) {
                appointmentDetailsView.setText("On " + DateFormat.format("dd MMM yyyy", assessmentDate.getTime()) + ", your child completed the");
            }

            if (assessmentDate != null) {
                // Stacked badge: the day number and the upper-cased short month on the first line,
                // the four-digit year on the second.
                assessmentDateView.setText((DateFormat.format("d", assessmentDate) + DateFormat.format(" MMM", assessmentDate).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", assessmentDate)));
            }

            titleView.setText(assessmentInfo.title);

            // An empty or null venue hides both the venue text and its icon.
            if (TextUtils.isEmpty(assessmentInfo.venue)) {
                venueView.setVisibility(View.GONE);
                venueImageView.setVisibility(View.GONE);
            }
            venueView.setText("Venue: " + assessmentInfo.venue);
            if (assessmentDate != null) {
                timeView.setText("Time: " + DateFormat.format("hh:mm aa", assessmentDate));
            }
            // The time line is hidden in every case, even after its text has been set.
            timeView.setVisibility(View.GONE);
        }
        Utils.trackScreen(this, "MyHealth - Children's Health - Health Assessment Details");
    }

    /**
     * Returning false keeps the menu from showing, so the info action exists only when hasLegend
     * is set, which the summary screen derives from the record's foot-note flag.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (assessmentInfo != null && assessmentInfo.hasLegend) {
            getMenuInflater().inflate(R.menu.menu_health_assessment_details, menu);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The info action shows the translated legend text, wrapped as HTML, in a dialog; any
        // other item goes to the base class.
        if (id == R.id.action_info) {
            common.CommonFunctions.showHtmlDialog(this, app.AppUtils.wrapInHtml(common.AppUtils.translate(this, "disclaimer_fh_healthassessment_details_legend")));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Removes this screen from the app's activity stack and cancels any pending download
        // before the base teardown runs.
        o.ActivityStack.remove(this);
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    /**
     * The download button's listener. Its handlers (o.AssessmentResponseConsumer,
     * o.AssessmentErrorConsumer) reach this screen through this$0.
     */
    public final class HealthAssessmentClickListener implements View.OnClickListener {
        public final HealthAssessmentDetailsActivity this$0 = HealthAssessmentDetailsActivity.this;

        @Override
        public void onClick(View v) {
            o.AppUtils.showProgress(HealthAssessmentDetailsActivity.this);

            // childInfo.childId must hold a decimal integer, or parseInt throws before any request
            // is made. The PDF is identified by the assessment's pdfPath, which is the record id,
            // together with its recordType. The call runs on Schedulers.io(), and its result or
            // error is delivered on the main thread to the two consumers.
            Disposable disposable = assessmentApi
                    .getPdf(Integer.parseInt(childInfo.childId), assessmentInfo.pdfPath, assessmentInfo.recordType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new o.AssessmentResponseConsumer(this), new o.AssessmentErrorConsumer(this));

            // Added to the shared composite so that a download still running when the screen
            // closes is disposed in onDestroy.
            disposables.add(disposable);
        }
    }
}
