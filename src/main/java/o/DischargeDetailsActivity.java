/*
 * Shows one discharge record. onCreate reads the record, an optional dependent and an optional
 * child from the intent extras, puts the venue on screen and, when a record was passed, calls
 * loadDischargeDetails. That method shows a progress indicator and subscribes to the service, with
 * failures going to DischargeSummaryErrorConsumer, which either opens the login screen with
 * request 1001 or shows a generic error dialog. onActivityResult answers request 1001 by going to
 * the dashboard, and onAction either reloads or goes to the dashboard. Every subscription is kept
 * in disposables, which onDestroy clears.
 */
package o;

import app.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetDischargeDetailsResponse;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import sg.gov.jallelin.healthhub.personalhealth.models.HHDischargeSummary;

import java.util.Date;

public class DischargeDetailsActivity extends BaseActivity implements ActionNotifier.ActionListener
{
    /**
     * dischargeWebView and dischargeDateView are package-visible, and DischargeSummaryConsumer
     * writes to them directly through its activity reference.
     */
    WebView dischargeWebView;
    TextView dischargeDateView;
    private HHDischargeSummary summary;
    private HHFamilyFriend dependent;
    private ChildInfo child;
    private TextView venueView;
    private DischargeSummaryService service;
    /**
     * Holds each request subscription so that onDestroy can dispose of any still running. It is
     * created in onCreate before the first request.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_discharge_details);
        AppUtils.setupActionBar(this, this.getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_screening, "DISCHARGE DETAILS");
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        // The service must exist before loadDischargeDetails runs, which can happen a few lines
        // below in this same method.
        this.service = HealthApp.getApiClient().createService(DischargeSummaryService.class);
        (this.venueView = (TextView)this.findViewById(sg.gov.jallelin.healthhub.R.id.textView_venue)).setTypeface(HealthApp.getTitleTypeface());
        (this.dischargeDateView = (TextView)this.findViewById(sg.gov.jallelin.healthhub.R.id.textView_dischargeDate)).setTypeface(HealthApp.getTitleTypeface());
        this.dischargeWebView = (WebView)this.findViewById(sg.gov.jallelin.healthhub.R.id.webView_admissionInfo);
        // Stays false when the intent has no extras, so such a screen is logged as personal health
        // unless a dependent was passed.
        boolean isChild = false;
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // Read with get and a cast, so a value of another type under this key throws
            // ClassCastException. Without a record, nothing is fetched and the venue keeps its
            // layout text.
            this.summary = (HHDischargeSummary) extras.get("SelectedDischargeSummary");
            this.dependent = (HHFamilyFriend)extras.getParcelable("Dependent");
            this.child = (ChildInfo) extras.get("Child");
            isChild = extras.getBoolean("isChild");
        }
        if (this.summary != null) {
            this.venueView.setText(this.summary.getVenue());
            loadDischargeDetails();
        }
        // The screen name follows the isChild extra, not whether a child was passed; a dependent
        // keeps the family screen name.
        String screenName = this.dependent != null ?
                "MyHealth - Family & Friends’ Health - View Family/Friend - Discharge Information - Details" : isChild ?
                "MyHealth - Children's Health - Discharge Information - Details" :
                "MyHealth - Personal Health - Discharge Information - Details";
        app.CommonUtils.logScreenView(this, screenName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes of pending requests, so no consumer runs against this destroyed
        // screen.
        this.disposables.clear();
    }

    public final void loadDischargeDetails() {
            AppUtils.showProgress(this);
            // The service and dependent are copied to locals before the request is built.
            final DischargeSummaryService service = this.service;
            final HHFamilyFriend dependent = this.dependent;
            // A missing dependent sends id 0. A dependent id that is not a decimal integer throws
            // NumberFormatException here. The request runs on the io scheduler and is delivered on
            // the main thread so the consumers can update views.
            // A child's details are asked for as "CHM" with the child's id, which must parse as an
            // int or this throws.
            if (this.child != null) {
                // The return means a child wins over a dependent when both are passed: only the
                // child request is sent.
                this.disposables.add(service.getDischargeDetails("CHM", Integer.parseInt(this.child.childId), this.summary.getItemId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DischargeResultConsumer(this), new DischargeSummaryErrorConsumer(this)));
                return;
            }
            this.disposables.add(service.getDischargeSummary((dependent == null) ? 0 : Integer.parseInt(dependent.getMemberId()), this.summary.getItemId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DischargeResultConsumer(this), new DischargeSummaryErrorConsumer(this)));
    }

    @Override
    public final void onAction(final String message) {
        // Without a child the details are loaded again; with one, the app goes back home.
        if (this.child == null && this.dependent == null) {
            // Reloading shows the progress indicator again and sends a fresh request.
            loadDischargeDetails();
            return;
        }
        final Intent intent = new Intent(this, HHDashboardActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        this.startActivity(intent);
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        // 1001 is the code the error consumer uses when it opens the login screen. The result code
        // is not checked, so even a cancelled login leads to the dashboard.
        if (n == 1001) {
            // The Navigator is used here only for its context field.
            final Navigator navigator = new Navigator(this);
            final Intent homeIntent = new Intent(navigator.context, HHDashboardActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            homeIntent.setFlags(603979776);
            navigator.context.startActivity(homeIntent);
            return;
        }
        // Any other request code is left to the base class.
        super.onActivityResult(n, n2, intent);
    }

    /**
     * Shows the fetched details: the discharge date and the admission information page.
     */
    static final class DischargeSummaryConsumer implements Consumer<GetDischargeDetailsResponse> {
        private final DischargeDetailsActivity activity;

        DischargeSummaryConsumer(DischargeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetDischargeDetailsResponse response) {
            // The indicator is hidden before the null check, so even a response without details
            // clears it.
            AppUtils.hideProgress();
            GetDischargeDetailsResponse.DischargeDetails details = response.getDischargeDetails();
            if (details == null) {
                return;
            }
            // If parsing gives null, the date view keeps whatever text it had.
            Date date = app.CommonUtils.parseDate(details.getDischargeDate(), false);
            if (date != null) {
                // Shows a two-digit day, the abbreviated month name and a four-digit year.
                activity.dischargeDateView.setText(android.text.format.DateFormat.format("dd MMM yyyy", date));
            }
            if (details.getAdmissionInfoHtml() != null) {
                // A null base URL means relative links in the page have no site to resolve
                // against.
                activity.dischargeWebView.loadDataWithBaseURL(null, details.getAdmissionInfoHtml(), "text/html", "UTF-8", null);
            }
        }
    }

    /**
     * A failed fetch: an expired session asks for login again (request 1001), any other failure is
     * reported and shown.
     */
    static final class DischargeSummaryErrorConsumer implements Consumer<Throwable> {
        private final DischargeDetailsActivity activity;

        DischargeSummaryErrorConsumer(DischargeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            AppUtils.hideProgress();
            // The check on the error alone chooses between the login round trip and the error
            // dialog. The progress indicator is already hidden in both cases.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                return;
            }
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, error);
            AppUtils.showDialog(activity, "", activity.getString(sg.gov.jallelin.healthhub.R.string.common_generic_error), true);
        }
    }
}
