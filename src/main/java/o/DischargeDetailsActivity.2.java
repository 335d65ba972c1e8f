package o;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.personalhealth.models.HHDischargeSummary;

public class DischargeDetailsActivity extends ObservableSkip$SkipObserver implements StringCallbacks.RemoteActionCompatParcelizer {

    WebView admissionInfoWebView;

    TextView dischargeDateView;

    private CompositeDisposable disposables;

    private TextView venueView;

    private HHDischargeSummary dischargeSummary;

    private ReplayProcessor$ReplaySubscription child;

    private SingleJust repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558458);
        ActivityUtils.read(this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_screening, "DISCHARGE DETAILS");
        // Created before any load so loadDischargeDetails always has a container to add to.
        disposables = new CompositeDisposable();
        repository = ObservableDoFinally$DoFinallyObserver.getInstance().create(SingleJust.class);

        venueView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_venue);
        venueView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTypeface());

        dischargeDateView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_dischargeDate);
        dischargeDateView.setTypeface(ObservableDoFinally$DoFinallyObserver.getTypeface());

        admissionInfoWebView = (WebView) findViewById(sg.gov.jallelin.healthhub.R.id.webView_admissionInfo);

        boolean isChild = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dischargeSummary = (HHDischargeSummary)extras.get("SelectedDischargeSummary");
            child = (ReplayProcessor$ReplaySubscription) extras.get("Child");
            isChild = extras.getBoolean("isChild");
        }

        // loadDischargeDetails reads dischargeSummary, so it only runs once a summary came in with
        // the extras.
        if(dischargeSummary != null) {
            venueView.setText(dischargeSummary.getVenue());
            loadDischargeDetails();
        }
        // The screen name follows the isChild extra, not whether a child was passed; with no
        // extras it stays false.
        String screenName = isChild ?
                "MyHealth - Children's Health - Discharge Information - Details" :
                "MyHealth - Personal Health - Discharge Information - Details";
        ActivityUtils.write(this, screenName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes any pending request so its callbacks never reach a destroyed activity.
        disposables.clear();
    }

    final void loadDischargeDetails() {
        ActivityUtils.setHasDecor(this);
        // With no child the request uses "PHM" and id 0; otherwise "CHM" and child.write, which
        // must parse as an int or this throws.
        Disposable disposable = repository.getDischargeDetails(child == null ? "PHM" : "CHM", child == null ? 0 : Integer.parseInt(child.write), dischargeSummary.getItemId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Response$Builder(this), new DischargeDetailsErrorHandler(this));
        disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only request 1001 is handled here. Without a child the chain takes the result; with
            // one, the app returns to ObservableElementAt.
            if(requestCode == 1001) {
                Interceptor$Chain chain = new Interceptor$Chain(this);
                if(child == null) {
                    chain.write(resultCode, new DischargeDetailsResultCallback(this));
                    return;
                }
                Intent intent = new Intent(chain.activity, ObservableElementAt.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.setFlags(603979776);
                chain.activity.startActivity(intent);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }

        } catch (Exception e) {
            // Any exception while handling the result is passed on here instead of propagating.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAction(String value) {
        // Without a child the details are loaded again; with one, the app goes back to
        // ObservableElementAt.
        if(child == null) {
            loadDischargeDetails();
        } else {
            Intent intent = new Intent(this, ObservableElementAt.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            intent.setFlags(603979776);
            this.startActivity(intent);
        }

    }

}
