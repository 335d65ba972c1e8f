/*
 * Shows one lab test result. onCreate reads the selected summary and an optional dependent from
 * the launching intent, fills the title and date, and starts a background fetch of the result's
 * details. The fetch runs on the I/O scheduler and delivers to the main thread, where
 * LabResultConsumer loads the returned HTML or LabResultErrorConsumer handles the failure. The
 * subscription lives in a CompositeDisposable that is cleared in onDestroy. A re-login started
 * with request code 1001 returns through onActivityResult, which opens the dashboard.
 */
package app;

import o.LabResultService;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Date;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetLabResultDetailResponse;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHLabResultSummary;
import o.HHApplication;
import o.HHDashboardActivity;
import o.App;

public class LabResultDetailsActivity extends BaseActivity implements o.ActionNotifier.ActionListener {
    /**
     * Set from the intent's extras; when it is absent, onCreate sets no title or date and starts
     * no fetch.
     */
    private HHLabResultSummary labResult;
    WebView labResultWebView;
    private TextView dateView;
    private TextView titleView;
    /**
     * Optional; when null, the fetch sends member id 0 instead of a dependent's id.
     */
    private HHFamilyFriend dependent;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private LabResultService service;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lab_result_details);
        AppUtils.setupActionBar(this, getActionBar(), R.drawable.actionbar_screening, "LAB TEST RESULT DETAILS");
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.service = App.getApiClient().create(LabResultService.class);
        this.titleView = (TextView) findViewById(R.id.textView_title);
        this.titleView.setTypeface(App.getHeaderTypeface());
        ((TextView) findViewById(R.id.textView_type)).setTypeface(App.getHeaderTypeface());
        this.dateView = (TextView) findViewById(R.id.textView_date);
        this.dateView.setTypeface(App.getDateTypeface());
        this.labResultWebView = (WebView) findViewById(R.id.webView_labresult);
        // getExtras returns null when the intent carries no extras, which leaves both fields null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.labResult = (HHLabResultSummary) extras.get("SeletedLabResultSummary");
            this.dependent = (HHFamilyFriend) extras.getParcelable("Dependent");
        }
        HHLabResultSummary currentLabResult = this.labResult;
        if (currentLabResult != null) {
            this.titleView.setText(currentLabResult.getLabTestTitle());
            Date date = AppUtils.parseDate(this.labResult.getDisplayDate(), false);
            // A parsed date shows the two-digit day and short month, such as "05 Mar", with the
            // four-digit year on the next line; an unparseable display date shows "N/A".
            String str = date == null ? "N/A" : ((Object) DateFormat.format("dd MMM", date)) + "\n" + ((Object) DateFormat.format("yyyy", date));
            this.dateView.setText(str);
            // Shown just before subscribing; each consumer hides it as its first step, whether the
            // fetch succeeds or fails.
            AppUtils.showProgress(this);
            LabResultService labResultService = this.service;
            HHFamilyFriend currentDependent = this.dependent;
            // A non-numeric member id makes Integer.parseInt throw NumberFormatException before
            // any request is made. subscribeOn moves the call onto the I/O scheduler, and
            // observeOn delivers the result or error on the main thread, where the consumers touch
            // views.
            this.disposables.add(labResultService.getLabResult(currentDependent != null ? Integer.parseInt(currentDependent.getMemberId()) : 0, this.labResult.getLaboratoryId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LabResultConsumer(this), new LabResultErrorConsumer(this)));
        }
        // Tracked on every create, even when no summary was passed and nothing was fetched.
        AppUtils.trackScreen(this, "MyHealth - Family & Friends\u2019 Health - View Family/Friend - Lab Test Results - Details");
    }

    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the pending fetch, so neither consumer runs against a destroyed
        // activity.
        this.disposables.clear();
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request 1001, the re-login started by LabResultErrorConsumer, is handled here. The
        // result code and data are not read, so the dashboard opens whether or not login
        // succeeded.
        if (i != 1001) {
            super.onActivityResult(i, i2, intent);
            return;
        }
        o.Navigator helper = new o.Navigator(this);
        Intent intent2 = new Intent(helper.context, HHDashboardActivity.class);
        intent2.setFlags(603979776);
        helper.context.startActivity(intent2);
    }

    @Override
    public final void onAction(String str) {
        // Whatever action string arrives, the response is the same dashboard navigation used after
        // re-login.
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }
    /**
     * Shows the fetched result's HTML in the web view; a reply without details leaves it blank.
     */
    static final class LabResultConsumer implements io.reactivex.functions.Consumer<GetLabResultDetailResponse> {
        private final LabResultDetailsActivity activity;

        LabResultConsumer(LabResultDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetLabResultDetailResponse response) {
            o.AppUtils.hideProgress();
            GetLabResultDetailResponse.LabResultDetails details = response.getLabResultDetails();
            // Both the details object and its HTML must be non-null before anything is loaded.
            if (details != null && details.getLabResultDetailsHtml() != null) {
                activity.labResultWebView.loadDataWithBaseURL(null, details.getLabResultDetailsHtml(), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * A failed fetch: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class LabResultErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
        private final LabResultDetailsActivity activity;

        LabResultErrorConsumer(LabResultDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            o.AppUtils.hideProgress();
            // When this check holds, the failure is neither reported nor shown; the login result
            // comes back through onActivityResult under the same request code.
            if (o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, o.SingpassLoginActivity.class), 1001);
                return;
            }
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            o.AppUtils.showDialog(activity, "", activity.getString(R.string.common_generic_error), true);
        }
    }
}
