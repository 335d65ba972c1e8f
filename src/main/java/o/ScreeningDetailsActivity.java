/*
 * Shows one screening record passed in the extras: its title, venue, date and time, and its
 * results page, plus a download button that is hidden when the record has no record id. For
 * screening types containing "chronic", it also fetches a legend through legendService, handled by
 * ScreeningLegendConsumer and ScreeningLegendErrorConsumer. htmlContent starts empty, and the info
 * menu item appears only if it is non-empty when the menu is built; choosing the item shows
 * htmlContent in a dialog. The download button asks screeningService for the report. onAction and
 * a 1001 activity result both go to the dashboard, and onDestroy clears the subscriptions kept in
 * disposables.
 */
package o;
import app.BaseActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHScreening;

public class ScreeningDetailsActivity extends BaseActivity implements ActionNotifier.ActionListener
{
    private TextView titleView;
    private TextView timeView;
    private TextView dateTextView;
    private TextView venueTextView;
    private Button downloadButton;
    private WebView contentWebView;
    /**
     * disposables, screening, dependent and screeningService are package-visible.
     * ReportDownloadClickListener reads all four when the download button is pressed.
     */
    io.reactivex.disposables.CompositeDisposable disposables;
    HHScreening screening;
    HHFamilyFriend dependent;
    ScreeningService screeningService;
    private ContentService legendService;
    /**
     * onCreateOptionsMenu reads this field, so a new value changes the menu only once the options
     * menu is built again.
     */
    String htmlContent;
    
    public ScreeningDetailsActivity() {
        // Starting as an empty string lets the equals("") check in onCreateOptionsMenu run without
        // a null check.
        this.htmlContent = "";
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(sg.gov.jallelin.healthhub.R.layout.activity_screening_detail);
        this.setTitle("SCREENING DETAILS");
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // Both services are created before any request in this method or in the click listener
        // uses them.
        this.screeningService = HealthApp.getApiClient().createService(ScreeningService.class);
        this.legendService = HealthApp.getApiClient().createService(ContentService.class);
        this.contentWebView = (WebView)this.findViewById(sg.gov.jallelin.healthhub.R.id.webview_content);
        this.findViewById(sg.gov.jallelin.healthhub.R.id.listView_readMore);
        this.dateTextView = (TextView)this.findViewById(sg.gov.jallelin.healthhub.R.id.textView_screeningDate);
        this.dateTextView.setTypeface(HealthApp.getDateTypeface());
        this.titleView = (TextView)this.findViewById(sg.gov.jallelin.healthhub.R.id.textView_title);
        this.titleView.setTypeface(HealthApp.getTitleTypeface());
        this.venueTextView = (TextView)this.findViewById(sg.gov.jallelin.healthhub.R.id.textView_venue);
        this.venueTextView.setTypeface(HealthApp.getTitleTypeface());
        this.timeView = (TextView)this.findViewById(sg.gov.jallelin.healthhub.R.id.textView_time);
        this.timeView.setTypeface(HealthApp.getTitleTypeface());
        (this.downloadButton = (Button)this.findViewById(sg.gov.jallelin.healthhub.R.id.button_downloadPDF)).setTypeface(HealthApp.getButtonTypeface());
        // The listener is attached before the extras are read, but it reads screening and
        // dependent only when clicked.
        this.downloadButton.setOnClickListener(new ReportDownloadClickListener());
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.screening = (HHScreening)extras.getParcelable("ScreeningInfo");
            this.dependent = (HHFamilyFriend)extras.getParcelable("Dependent");
        }
        if (this.screening != null) {
            // 8 is View.GONE, so a null or empty record id removes the button from the layout
            // entirely.
            if (this.screening.getRecordId() == null || this.screening.getRecordId().equals("")) {
                this.downloadButton.setVisibility(8);
            }
            if (this.screening.getScreeningResults() != null) {
                final WebView contentWebView = this.contentWebView;
                // The configuration is created and loaded on first use and shared through
                // UrlConfig.instance after that.
                if (UrlConfig.instance == null) {
                    UrlConfig.load(this, UrlConfig.instance = new UrlConfig());
                }
                // "&#13;" entities are turned into carriage returns before loading. The configured
                // base URL lets relative links in the results resolve.
                contentWebView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, this.screening.getScreeningResults().replace("&#13;", "\r"), "text/html", "UTF-8", null);
            }
            // When the date cannot be parsed, both the date and time views keep their layout text.
            final Date ibFormatting = AppUtils.parseDate(this.screening.getScreeningDate(), false);
            this.titleView.setText(this.screening.getTitle());
            this.venueTextView.setText("Screening Venue: " + this.screening.getScreeningVenue());
            if (ibFormatting != null) {
                // Builds an unpadded day, then the month abbreviation upper-cased, then a newline
                // and the year. For example, day 5 gives "5" followed by " MAR" and the year on
                // the next line. The time line uses a 12-hour clock with an AM/PM marker.
                this.dateTextView.setText(DateFormat.format("d", ibFormatting) + DateFormat.format(" MMM", ibFormatting).toString().toUpperCase() + "\n" + DateFormat.format("yyyy", ibFormatting));
                this.timeView.setText("Time: " + DateFormat.format("hh:mm aa", ibFormatting));
            }
            // The venue text is set with its prefix before this check, so an empty venue would
            // otherwise show just "Screening Venue: ". A null venue throws here.
            if (this.screening.getScreeningVenue().equals("")) {
                this.venueTextView.setVisibility(8);
            }
            // The match ignores case and accepts any type containing the word, so "Chronic" both
            // fetches the legend and is tracked below. The progress indicator is shown before
            // subscribing so the handlers can hide it.
            if (this.screening.getType().toLowerCase().contains("chronic")) {
                final String source = this.screening.getSource();
                AppUtils.showProgress(this);
                this.disposables.add(this.legendService.getContent("LegendForChronicDisease", source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScreeningLegendConsumer(this), new ScreeningLegendErrorConsumer(this)));
            }
            // Only exact type names, ignoring case, are tracked; other types log no screen view.
            // Every tracked name is a Family & Friends one, whether or not a dependent was passed.
            if (this.screening.getType().equalsIgnoreCase("Cervical")) {
                AppUtils.trackScreen(this, "MyHealth - Family & Friends’ Health - View Family/Friend - Screening Results - Cervical Cancer Screening Details");
            }
            else if (this.screening.getType().equalsIgnoreCase("Chronic")) {
                AppUtils.trackScreen(this, "MyHealth - Family & Friends’ Health - View Family/Friend - Screening Results - Chronic Disease Screening Details");
            }
            else if (this.screening.getType().equalsIgnoreCase("Colorectal")) {
                AppUtils.trackScreen(this, "MyHealth - Family & Friends’ Health - View Family/Friend - Screening Results - Colorectal Cancer Screening Details");
            }
            else if (this.screening.getType().equalsIgnoreCase("Breast")) {
                AppUtils.trackScreen(this, "MyHealth - Family & Friends’ Health - View Family/Friend - Screening Results - Breast Cancer Screening Details");
            }
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true with nothing inflated still shows the menu, just without the info item.
        if (this.htmlContent.equals("")) {
            return true;
        }
        this.getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.menu_done, menu);
        menu.findItem(sg.gov.jallelin.healthhub.R.id.action_done).setIcon(sg.gov.jallelin.healthhub.R.drawable.icon_info);
        return true;
    }
    
    @Override
    public void onDestroy() {
        // The screen is taken off ActivityStack before the base class tears it down.
        ActivityStack.remove(this);
        super.onDestroy();
        this.disposables.clear();
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        final int itemId = menuItem.getItemId();
        // The action-bar home button behaves like the back button.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        if (itemId == sg.gov.jallelin.healthhub.R.id.action_done) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("");
            // Each tap builds a new WebView, passes htmlContent through AppUtils.formatHtml, and
            // shows the result in a dialog with a Close button.
            final WebView webView = new WebView(this);
            webView.loadDataWithBaseURL("", AppUtils.formatHtml(this.htmlContent), "text/html", "utf-8", "");
            alertDialog.setView(webView);
            alertDialog.setNegativeButton("Close", new DialogDismissListener());
            alertDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onAction(final String message) {
        // Unlike the discharge screen, any action here goes straight to the dashboard, whatever
        // the message.
        final Intent intent = new Intent(this, HHDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // As on the discharge screen, the result code is ignored, so any return from request 1001
        // ends on the dashboard.
        if (n == 1001) {
            final Navigator navigator = new Navigator(this);
            final Intent homeIntent = new Intent(navigator.context, HHDashboardActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            homeIntent.setFlags(603979776);
            navigator.context.startActivity(homeIntent);
            return;
        }
        super.onActivityResult(n, n2, intent);
    }

    /**
     * The download button's listener. Its handlers (ScreeningReportDownloadConsumer,
     * ScreeningReportErrorConsumer) reach this screen through this$0.
     */
    final class ReportDownloadClickListener implements View.OnClickListener {
        final ScreeningDetailsActivity this$0 = ScreeningDetailsActivity.this;
        /** The screen again, under the name ResultEventHandler reads. */
        final ScreeningDetailsActivity activity = ScreeningDetailsActivity.this;
        /** The screen again, under the name ClickListenerAction reads. */
        final ScreeningDetailsActivity outer = ScreeningDetailsActivity.this;

        @Override
        public final void onClick(final View view) {
            AppUtils.showProgress(ScreeningDetailsActivity.this);
            // The click needs both dependent and screening. A missing dependent, or a member id
            // that is not a decimal integer, throws before any request is sent. The record id and
            // record type are passed as they are, and both handlers get this listener so they can
            // reach the screen.
            ScreeningDetailsActivity.this.disposables.add(ScreeningDetailsActivity.this.screeningService.downloadReport(Integer.parseInt(ScreeningDetailsActivity.this.dependent.getMemberId()), ScreeningDetailsActivity.this.screening.getRecordId(), ScreeningDetailsActivity.this.screening.getRecordType()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScreeningReportDownloadConsumer(this), new ScreeningReportErrorConsumer(this)));
        }
    }
}
