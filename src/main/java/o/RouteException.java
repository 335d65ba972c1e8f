/*
 * Activity showing one lab test result. It reads a selected result summary, an optional child and
 * an isChild flag from launch extras, fills the title and date views, and loads the result through
 * LabResultService into LabResultConsumer or LabResultErrorConsumer on the main thread. The screen
 * label given to UiUtils.write depends only on isChild. Re-authentication, whether it arrives
 * through request 1001 in onActivityResult or through onAuthSuccess, reloads the result when no
 * child is set and otherwise opens the dashboard. Subscriptions from loads are cleared in
 * onDestroy.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.personalhealth.models.HHLabResultSummary;

public class RouteException extends app.BaseActivity implements AuthFlow.Listener {
    private ChildInfo child;
    private CompositeDisposable disposables;
    private HHLabResultSummary labResultSummary;
    private LabResultService observer;
    private TextView titleView;
    private TextView dateView;
    WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_lab_result_details);
        UiUtils.read(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_screening, "LAB TEST RESULT DETAILS");
        this.disposables = new CompositeDisposable();
        this.observer = AppComponents.apiFactory().create(LabResultService.class);
        TextView textView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_title);
        this.titleView = textView;
        textView.setTypeface(AppComponents.boldTypeface());
        ((TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_type)).setTypeface(AppComponents.boldTypeface());
        TextView textView2 = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_date);
        this.dateView = textView2;
        textView2.setTypeface(AppComponents.regularTypeface());
        this.webView = (WebView) findViewById(sg.gov.jallelin.healthhub.R.id.webView_labresult);
        // Stays false when the activity starts without extras.
        boolean booleanExtra = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.labResultSummary = (HHLabResultSummary) extras.get("SeletedLabResultSummary");
            this.child = (ChildInfo) extras.getParcelable("Child");
            booleanExtra = extras.getBoolean("isChild");
        }
        // Without a summary, the title and date stay empty and nothing is loaded, since loadData
        // needs the summary's laboratory id.
        if (this.labResultSummary != null) {
            this.titleView.setText(this.labResultSummary.getLabTestTitle());
            Date date = UiUtils.parseDate(this.labResultSummary.getDisplayDate(), false);
            // When parseDate yields null the view shows "N/A". Otherwise the day and short month
            // name go on the first line and the four-digit year on the second.
            this.dateView.setText(date == null ? "N/A" : new StringBuilder().append((Object) DateFormat.format("dd MMM", date)).append("\n").append((Object) DateFormat.format("yyyy", date)).toString());
            loadData();
        }
        UiUtils.write(this, booleanExtra ? "MyHealth - Children's Health - Lab Test Results - Details" : "MyHealth - Personal Health - Lab Test Results - Details");
    }

    /**
     * Needs labResultSummary to be set. A child id that is not a decimal integer makes
     * Integer.parseInt throw NumberFormatException; for example, "42" becomes 42.
     */
    final void loadData() {
        UiUtils.setHasDecor(this);
        // Own results are requested as "PHM"; a selected child's results as "CHM" with the child's id.
        Disposable disposable = this.observer.getLabResult(this.child == null ? "PHM" : "CHM", this.child == null ? 0 : Integer.parseInt(this.child.childId), this.labResultSummary.getLaboratoryId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LabResultConsumer(this), new LabResultErrorConsumer(this));
        // Kept in the composite so onDestroy can dispose it.
        this.disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // After login, own results are reloaded through the retry action; a child's screen
            // goes back to the dashboard instead.
            if (requestCode == 1001) {
                Interceptor.Chain loginHandler = new Interceptor.Chain(this);
                if (this.child == null) {
                    loginHandler.handleResult(resultCode, new LabResultRetryAction(this));
                    return;
                }
                // The child case opens the dashboard whatever the resultCode is, using the login
                // handler's context.
                Intent intent2 = new Intent(loginHandler.context, HHDashboardActivity.class);
                intent2.setFlags(603979776);
                loginHandler.context.startActivity(intent2);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAuthSuccess(String message) {
        // Same split as the 1001 branch of onActivityResult: own results are reloaded, while a
        // child's screen is left for the dashboard.
        if (this.child == null) {
            loadData();
            return;
        }
        Intent intent = new Intent(this, HHDashboardActivity.class);
        intent.setFlags(603979776);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any lab result request still in flight, so its consumers do not touch this
        // finished activity.
        this.disposables.clear();
    }
}
