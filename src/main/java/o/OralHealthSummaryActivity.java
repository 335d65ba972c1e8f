/*
 * Shows one oral health record for a child: the child's header, the record's date, title, venue
 * and HTML body, and a button that downloads the record's PDF. onCreate binds the views and wires
 * the button, then reads ChildInfo and OralHealthInfo from the Intent extras and fills the screen.
 * The click handler reads those same two fields when the button is tapped. The download runs on an
 * IO thread through ImmunisationPdfService, and ResultHandler or ErrorHandler receive the outcome
 * on the main thread. Each subscription is kept in a CompositeDisposable that is cleared in
 * onDestroy.
 */
package o;

import app.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;

public class OralHealthSummaryActivity extends BaseActivity {

  ChildInfo childInfo;
  OralHealthInfo oralhealthInfo;
  private TextView ageText;
  private TextView nameText;
  private TextView nricText;
  private ImageView childImage;
  private ImageView arrowImage;
  private WebView contentWebView;
  private TextView appointmentDetailsText ;
  private TextView assessmentDateText ;
  private TextView titleText ;
  private TextView venueText ;
  private ImageView venueImage ;
  private TextView timeText ;
  private Button downloadPdfButton;

  ImmunisationPdfService apiService;
  /**
   * Holds the download subscriptions so onDestroy can dispose them, and no handler then runs
   * against a destroyed activity.
   */
  CompositeDisposable disposables;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_assessment_details);


    app.AppUtils.setActionBar(this, getActionBar(), R.drawable.actionbar_familyhealth, "ORAL HEALTH SUMMARY");
    app.CommonUtils.logScreenView(OralHealthSummaryActivity.this, "Family Health - Oral Health Summary");

    disposables = new CompositeDisposable();

    apiService = HHApplication.getApiClient().create(ImmunisationPdfService.class);

    ageText = (TextView) findViewById(R.id.textView_age);
    nameText = (TextView) findViewById(R.id.textView_displayName);
    nricText = (TextView) findViewById(R.id.textView_nric);
    childImage = (ImageView) findViewById(R.id.imageView_childImage);
    arrowImage = (ImageView) findViewById(R.id.imageView_arrowRight);
    contentWebView = (WebView) findViewById(R.id.webview_content);
    findViewById(R.id.listView_readMore);

    appointmentDetailsText = (TextView) findViewById(R.id.textView_appointmentDetails);
    assessmentDateText = (TextView) findViewById(R.id.textView_assessmentDate);
    titleText = (TextView) findViewById(R.id.textView_title);
    venueText = (TextView) findViewById(R.id.textView_venue);
    timeText = (TextView) findViewById(R.id.textView_time);
    venueImage = (ImageView) findViewById(R.id.imageView_venue);

    // Start PDF download button.
    downloadPdfButton = (Button) findViewById(R.id.button_downloadPDF);
    appointmentDetailsText.setTypeface(AppResources.regularFont());
    assessmentDateText.setTypeface(AppResources.boldFont());
    titleText.setTypeface(AppResources.titleFont());
    venueText.setTypeface(AppResources.regularFont());
    timeText.setTypeface(AppResources.regularFont());
    downloadPdfButton.setTypeface(AppResources.buttonFont());
    downloadPdfButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {

        AppUtils.showProgress(OralHealthSummaryActivity.this);
        // childId is parsed to an int before the request is built, so a non-numeric id throws
        // NumberFormatException here. The request runs on Schedulers.io and delivers to the main
        // thread, where both handlers hide the progress shown just above.
        Disposable disposable = apiService.getPdf(Integer.parseInt(childInfo.childId), oralhealthInfo.pdfUrl, oralhealthInfo.token)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ResultHandler(OralHealthSummaryActivity.this), new ErrorHandler(OralHealthSummaryActivity.this));
        disposables.add(disposable);
      }
    });
    // End

    Bundle extras = getIntent().getExtras();
    // Without extras neither record is set, and the record section below is skipped because
    // oralhealthInfo stays null.
    if (extras != null) {

      childInfo = extras.getParcelable("ChildInfo");
      oralhealthInfo = extras.getParcelable("OralHealthInfo");
      // Any exception while filling the header, such as a null field, is caught and reported.
      // Views not reached before the exception keep their layout defaults.
      try {

        ChildInfo child = childInfo;

        // The nric is upper-cased first and then passed through maskString before display.
        nricText.setText(app.AppUtils.maskString(child.nric.toString().toUpperCase()));
        nameText.setText(child.name.toString().toUpperCase());
        // The date of birth is parsed, and the resulting date is turned into an age description
        // for display.
        String age = app.CommonUtils.describeAge(app.CommonUtils.parseDate(child.dateOfBirth, false));
        ageText.setText(age);

        ageText.setTypeface(AppResources.regularFont());
        nameText.setTypeface(AppResources.boldFont());
        nricText.setTypeface(AppResources.regularFont());
        arrowImage.setVisibility(View.GONE);

        // A stored photo path takes priority. Otherwise, when a default photo is configured, the
        // value from getProfilePhotoPath is decoded with base64ToBitmap and shown.
        if (!child.photoPath.equals("")) {
          childImage.setImageBitmap(common.AppUtils.loadBitmap(OralHealthSummaryActivity.this, child.photoPath));
        }
        else if (!AppResources.defaultPhoto().equals("")) {
          childImage.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
        }

      } catch(Exception e) {
        e.getMessage();
        Dialogs.reportError();
      }
    }

    if(oralhealthInfo != null)
    {
      // The download button is hidden when there is no PDF reference. ResultHandler also uses
      // pdfUrl to name the saved file.
      if(oralhealthInfo.pdfUrl == null || oralhealthInfo.pdfUrl.equals("")) {
        downloadPdfButton.setVisibility(View.GONE);
      }

      if (oralhealthInfo.contentBody != null) {
        // The shared settings are created on first use.
        if (UrlConfig.instance == null) {
          // The new instance is stored in UrlConfig.instance before initialize receives it, so
          // later checks find it already set.
          UrlConfig.initialize(OralHealthSummaryActivity.this, UrlConfig.instance = new UrlConfig());
        }
        // The body is wrapped by wrapInHtml and loaded against the configured base URL, so
        // relative references in it resolve against that URL.
        contentWebView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, app.AppUtils.wrapInHtml(oralhealthInfo.contentBody), "text/html","UTF-8", null);
      }

      Date date = app.CommonUtils.parseDate(oralhealthInfo.date, false);
      // The "dd" pattern pads the day to two digits. The date box below uses "d" with no padding,
      // upper-cases the month abbreviation and puts the year on its own line.
      appointmentDetailsText.setText("On " + DateFormat.format("dd MMM yyyy", date.getTime()) + ", your child went for");
      assessmentDateText.setText(DateFormat.format("d", date) +DateFormat.format(" MMM", date).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", date));
      titleText.setText(oralhealthInfo.title);

      // An empty venue hides both the venue text and its icon. The text is still set on the next
      // line but stays hidden.
      if(oralhealthInfo.venue.equals("")) {
        venueText.setVisibility(View.GONE);
        venueImage.setVisibility(View.GONE);
      }

      venueText.setText("Venue: " + oralhealthInfo.venue);
      // The time is formatted in 12-hour form with an AM/PM marker, but its view is hidden
      // immediately afterwards.
      timeText.setText("Time: " + DateFormat.format("hh:mm aa", date));
      timeText.setVisibility(View.GONE);
    }


    app.CommonUtils.logScreenView(OralHealthSummaryActivity.this, "MyHealth - Children's Health - Oral Health Details");

  }

  @Override
  public void onBackPressed() {

    super.onBackPressed();
    // Swaps in the back-navigation animation pair for the closing transition.
    overridePendingTransition( R.anim.directory_back_enter, R.anim.directory_back_exit );
  }

  @Override
  public void onDestroy() {
    // Removes this activity from ActivityStack and disposes any pending download before the base
    // class tears down.
    ActivityStack.remove(this);
    disposables.clear();
    super.onDestroy();
  }

  /**
   * Saves the downloaded oral health report and opens it in a PDF viewer.
   */
  static final class ResultHandler implements Consumer<GetBase64PdfResponse> {
    private final OralHealthSummaryActivity activity;

    ResultHandler(OralHealthSummaryActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void accept(GetBase64PdfResponse response) {
      // Progress is hidden first, so the spinner shown by the click handler goes away whether or
      // not a file is saved.
      AppUtils.hideProgress();
      GetBase64PdfResponse.PdfBase64Result result = response.getResult();
      // A missing result or missing content ends the download silently, with no file and no
      // message.
      if (result == null || result.getContent() == null) {
        return;
      }
      // The file is named "oralhealth_" followed by the record's PDF id.
      java.io.File pdf = FileUtils.saveFile(activity, "oralhealth_" + activity.oralhealthInfo.pdfUrl, result.getContent());
      // saveFile can return null, and in that case nothing is opened.
      if (pdf != null) {
        FileUtils.openFile(activity, pdf);
      }
    }
  }

  /**
   * A failed download: an expired session asks for login again (request 1001), any other failure
   * is reported and shown.
   */
  static final class ErrorHandler implements Consumer<Throwable> {
    private final OralHealthSummaryActivity activity;

    ErrorHandler(OralHealthSummaryActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void accept(Throwable error) {
      // Progress is hidden before either branch, so the spinner goes away on every error.
      AppUtils.hideProgress();
      if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
        activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
        return;
      }
      // Any other error is passed with the activity to the reporting call, and then the generic
      // error text is shown in a dialog.
      FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
      AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
    }
  }
}
