/*
 * Shows one screening record passed in the launching intent under "ScreeningInfo": title, venue,
 * date and time, plus the results HTML in a web view. Two requests run on the io scheduler and
 * deliver on the main thread to static consumer classes that hold the activity. The download
 * button starts the document request, and chronic-type screenings start a legend request during
 * creation. A legend result fills infoText and the dialog web view, then rebuilds the menu so an
 * info item appears that opens that web view in a dialog. Both subscriptions share one
 * CompositeDisposable, which is cleared on destroy.
 */
package o;
import app.BaseActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhpublic.responses.health.GetPersonalHealthLegendResponse;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetBase64PdfResponse;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;

public class ScreeningDetailActivity extends BaseActivity {

    private TextView dateText;
    private Button downloadButton;
    private TextView titleText;
    private TextView venueText;
    private TextView timeText;
    /**
     * Holds the download and legend subscriptions so onDestroy can dispose of any still pending.
     */
    CompositeDisposable disposables;

    /**
     * Starts empty, so the info item stays out of the menu until a non-null legend arrives.
     */
    String infoText = "";

    /**
     * One instance is reused for every info dialog, which is why onOptionsItemSelected detaches it
     * before setting it again.
     */
    WebView dialogWebView;
    /**
     * Stays null when the intent has no extras or no "ScreeningInfo" entry, and then none of the
     * record-dependent views are filled.
     */
    HHScreening screening;

    ScreeningService screeningApi;
    private ContentService legendApi;

    private WebView webContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening_detail);

        setToolbarTitle("SCREENING DETAILS");

        // Created before any request starts, because LegendResultConsumer loads the legend into
        // it.
        dialogWebView = new WebView(this);


        disposables = new CompositeDisposable();
        this.legendApi = HHApplication.getApiClient().create(ContentService.class);
        this.screeningApi = HHApplication.getApiClient().create(ScreeningService.class);


        this.webContent = (WebView) findViewById(R.id.webview_content);
        findViewById(R.id.listView_readMore);
        dateText = (TextView) findViewById(R.id.textView_screeningDate);
        dateText.setTypeface(AppServices.dateFont());

        titleText = (TextView) findViewById(R.id.textView_title);
        titleText.setTypeface(AppServices.regularFont());

        venueText = (TextView) findViewById(R.id.textView_venue);
        venueText.setTypeface(AppServices.regularFont());

        timeText = (TextView) findViewById(R.id.textView_time);
        timeText.setTypeface(AppServices.regularFont());

        downloadButton = (Button) findViewById(R.id.button_downloadPDF);
        downloadButton.setTypeface(AppServices.boldFont());

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenUtils.showProgress(ScreeningDetailActivity.this);
                // The result is delivered on the main thread so DocumentResultConsumer can touch
                // views. The disposable is kept so destroying the activity stops a pending
                // download.
                Disposable disposable = screeningApi.downloadReport(0, screening.getRecordId(), screening.getRecordType())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DocumentResultConsumer(ScreeningDetailActivity.this), new DocumentErrorConsumer(ScreeningDetailActivity.this));
                disposables.add(disposable);
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            screening = bundle.getParcelable("ScreeningInfo");
        }

        if( screening != null ){
            // The download button is made visible only when a record is present.
            downloadButton.setVisibility(View.VISIBLE);
            if( screening.getScreeningResults() != null ){
                // The shared config is created and loaded on first use, and its baseUrl then
                // resolves relative links in the results HTML.
                if (UrlConfig.instance == null) {
                    UrlConfig.load(this, UrlConfig.instance = new UrlConfig());
                }
                // Each "&#13;" entity becomes a carriage return, so "a&#13;b" is loaded as "a\rb".
                webContent.loadDataWithBaseURL(UrlConfig.instance.baseUrl, screening.getScreeningResults().replace("&#13;","\r"), "text/html", "UTF-8", null);
            }
            Date date = ScreenUtils.parseDate(screening.getScreeningDate(),false);
            titleText.setText(screening.getTitle());
            venueText.setText("Screening Venue: " + screening.getScreeningVenue());
            // An unparsable date leaves both the date and time views unset.
            if( date != null ){
                // Builds an unpadded day, an upper-cased short month and the four-digit year on a
                // second line, for example "5 MAR" above the year.
                dateText.setText(DateFormat.format("d", date) + (DateFormat.format(" MMM", date).toString().toUpperCase()) + "\n" + DateFormat.format("yyyy", date));
                // Uses a 12-hour clock with an AM/PM marker, for example "09:30 AM".
                timeText.setText("Time: " + DateFormat.format("hh:mm aa", date));
            }

            // The match ignores case, so any type containing "chronic", such as
            // "ChronicDiseaseScreening", fetches the legend for the record's source.
            if(screening.getType().toLowerCase().contains("chronic")){
                String name = screening.getSource();
                ScreenUtils.showProgress(this);
                Disposable disposable = legendApi.getContent("LegendForChronicDisease", name)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LegendResultConsumer(this), new LegendErrorConsumer(this));
                disposables.add(disposable);
            }

            // The type is lower-cased, so the screening keys are compared lower-cased as well
            if(screening.getType().toLowerCase().contains("CervicalCancerScreening".toLowerCase())){
                // Only the first matching key is tracked, and types matching none of the four are
                // not tracked.
                ScreenUtils.trackScreen(this, "MyHealth - Personal Health - Screening Results - Cervical Cancer Screening History Details");
            }else if(screening.getType().toLowerCase().contains("ChronicDiseaseScreening".toLowerCase())){
                ScreenUtils.trackScreen(this, "MyHealth - Personal Health - Screening Results - Chronic Diseases Screening History Details");
            }else if(screening.getType().toLowerCase().contains("ColorectalCancerScreening".toLowerCase())){
                ScreenUtils.trackScreen(this, "MyHealth - Personal Health - Screening Results - Colorectal Cancer Screening History Details");
            }else if(screening.getType().toLowerCase().contains("BreastCancerScreening".toLowerCase())){
                ScreenUtils.trackScreen(this, "MyHealth - Personal Health - Screening Results - Breast Cancer Screening History Details");
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is rebuilt after each legend result. An empty infoText adds nothing, while a
        // non-empty one adds the done item with the info icon.
        if (!TextUtils.isEmpty(infoText)) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_done, menu);
            MenuItem infoButton = menu.findItem(R.id.action_done);
            infoButton.setIcon(R.drawable.icon_info);
        }

        // Returning true keeps the menu active even when it has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }else if (id == R.id.action_done){

                AlertDialog.Builder builder = new AlertDialog.Builder(ScreeningDetailActivity.this);
                builder.setTitle("");
                // Android refuses to add a view that already has a parent, so the reused web view
                // is first removed from the previous dialog's container.
                if (dialogWebView.getParent() != null) {
                    ((FrameLayout)dialogWebView.getParent()).removeView(dialogWebView);
                }
                builder.setView(dialogWebView);
                builder.setNegativeButton("Close",
                        new CloseDialogListener());
                builder.show();
                return true;
            }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            switch (requestCode) {
                // Result code 1001 is handed to an Interceptor.Chain built on this activity, and
                // the returned data is not passed on.
                case 1001: {
                    Interceptor.Chain activityHandler = new Interceptor.Chain(this);
                    activityHandler.handleResult(resultCode, null);
                    break;
                }
                default: {
                    // Any other request code goes through the default handling.
                    super.onActivityResult(requestCode, resultCode, data);
                }
            }
        }catch (Exception e){
            // An exception from either branch is caught here and passed with the activity to the
            // write call.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
        // Clearing disposes of every pending request, so no consumer runs against the destroyed
        // activity.
        disposables.clear();
    }


    /**
     * Keeps the fetched legend as the info text, loads it into the info dialog's web view and shows
     * the info item.
     */
    static final class LegendResultConsumer implements Consumer<GetPersonalHealthLegendResponse> {
        private final ScreeningDetailActivity activity;

        LegendResultConsumer(ScreeningDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetPersonalHealthLegendResponse response) {
            // Progress is hidden before the null check, so it also goes away when the legend is
            // missing.
            AppUtils.hideProgress();
            // Null content is kept as "", which leaves the info item out of the menu.
            activity.infoText = response.getLegend() == null ? "" : response.getLegend();
            // Wraps the legend text as HTML and loads it with an empty base URL.
            activity.dialogWebView.loadDataWithBaseURL("", app.AppUtils.wrapInHtml(activity.infoText), "text/html", "utf-8", "");
            // Triggers onCreateOptionsMenu again, which adds the info item now that infoText may
            // be non-empty.
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Saves the downloaded screening document and opens it in a PDF viewer.
     */
    static final class DocumentResultConsumer implements Consumer<GetBase64PdfResponse> {
        private final ScreeningDetailActivity activity;

        DocumentResultConsumer(ScreeningDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetBase64PdfResponse response) {
            // Progress is hidden before the early return, so a response with no result or no
            // content ends quietly.
            AppUtils.hideProgress();
            GetBase64PdfResponse.PdfBase64Result result = response.getResult();
            if (result == null || result.getContent() == null) {
                return;
            }
            // The file is named "screening_" followed by the record id.
            java.io.File pdf = FileUtils.saveFile(activity, "screening_" + activity.screening.getRecordId(), result.getContent());
            if (pdf != null) {
                FileUtils.openFile(activity, pdf);
            }
        }
    }

    /** A failed legend request is handled as a failed document request. */
    static final class LegendErrorConsumer implements Consumer<Throwable> {
        /**
         * Built once per consumer, so each legend failure reaches the same DocumentErrorConsumer
         * for this activity.
         */
        private final DocumentErrorConsumer documentErrors;

        LegendErrorConsumer(ScreeningDetailActivity activity) {
            this.documentErrors = new DocumentErrorConsumer(activity);
        }

        @Override
        public final void accept(Throwable error) {
            documentErrors.accept(error);
        }
    }
}
