/*
 * Activity that shows access-history details. onCreate sets up the API service, the disclaimer and
 * the view references, reads the access date, institution and optional child info from the intent
 * extras, then calls loadDetails. loadDetails checks connectivity, shows the loading state and
 * subscribes to getAccessHistoryDetails on the IO scheduler, delivering results on the main thread
 * and adding the subscription to disposables, which onDestroy clears. A PIN result with request
 * code 1001, or onAuthSuccess, runs loadDetails again with the stored fields.
 */
package o;
import app.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class establishProtocol extends BaseActivity implements AuthFlow.Listener {

    WebView webView;

    ChildInfo childInfo;
    String accessDate;
    /**
     * Holds each details request; clearing it in onDestroy disposes those requests, so no response
     * reaches the destroyed activity.
     */
    private CompositeDisposable disposables;
    private AccessHistoryApi service;
    String institution;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(sg.gov.jallelin.healthhub.R.style.AppTheme_Details);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_access_history_details);
        this.setTitle("NEHR Access History Details");

        // Any setup failure, including parcel or parse errors, is routed to
        // GeneralUtils.onException instead of propagating.
        try {
            this.disposables = new CompositeDisposable();
            this.service = ApiClient.getInstance()
                    .create(AccessHistoryApi.class);

            app.CommonUtils.logScreenView(this, this.getString(sg.gov.jallelin.healthhub.R.string.access_history_screen, " - Details"));

            emptyView = this.findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_empty_view);
            progressView = this.findViewById(sg.gov.jallelin.healthhub.R.id.rel_lay_progress_bar);

            final TextView disclaimer = this.findViewById(sg.gov.jallelin.healthhub.R.id.tv_disclaimer);
            webView = this.findViewById(sg.gov.jallelin.healthhub.R.id.web_view);

            // The disclaimer text is HTML; LinkMovementMethod makes its links tappable, and an
            // empty or null translation hides the view.
            final String disclaimer_access_history_summary =
                    common.AppUtils.translate(this, "disclaimer_access_history_summary");
            if (!TextUtils.isEmpty(disclaimer_access_history_summary)) {
                disclaimer.setVisibility(View.VISIBLE);
                disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
                disclaimer.setText(Html.fromHtml(disclaimer_access_history_summary));
            } else {
                disclaimer.setVisibility(View.GONE);
            }

            // Each extra is optional and a missing one leaves its field null; a null childInfo
            // makes loadDetails request the PHM component.
            final Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("AccessDate")) {
                    accessDate =
                            extras.getString("AccessDate");
                }
                if (extras.containsKey("Institution")) {
                    institution = extras.getString("Institution");
                }
                if (extras.containsKey("ChildInfo")) {
                    childInfo = extras.getParcelable("ChildInfo");
                }
            }
            this.loadDetails(accessDate, institution, childInfo);

        } catch (final Exception exception) {
            Log.e("establishProtocol", "Setup failed", exception);
            GeneralUtils.onException();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    final void loadDetails(final String accessDate, final String institution, final ChildInfo childInfo) {

        // When offline, shows a dialog and returns without entering the loading state or sending a
        // request.
        if (!app.AppUtils.isNetworkAvailable((Context) this)) {
            AppUtils.showDialog(this, "",
                    "No internet connection.", true);
            return;
        }

        showLoading();

        // Example: a childInfo with childId "12" sends FHM and 12, while no childInfo sends PHM
        // and 0; a non-numeric childId makes parseInt throw NumberFormatException.
        final String componentId = null != childInfo ? "FHM" : "PHM";
        final int childId = null != childInfo ? Integer.parseInt(childInfo.childId) : 0;

        // The request runs on the IO scheduler, and AccessDetailsConsumer and
        // AccessDetailsErrorConsumer then run on the main thread, each holding this activity.
        final Disposable subscribe = this.service.getAccessHistoryDetails(componentId, childId, accessDate, institution).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AccessDetailsConsumer(this), new AccessDetailsErrorConsumer(this));
        disposables.add(subscribe);

    }

    @Override
    public void onActivityResult(final int resultCode, final int resultCode2, final Intent intent) {
        try {
            // The first argument is the request code given to startActivityForResult; codes other
            // than 1001 go to the base class.
            if (resultCode != 1001) {
                super.onActivityResult(resultCode, resultCode2, intent);
                return;
            }
            final Interceptor.Chain validatePinResult = new Interceptor.Chain(this);
            // Without child info, the result goes to Interceptor.Chain.handleResult with a reload
            // action; with child info, only RESULT_OK reloads, directly, and any other result does
            // nothing.
            if (childInfo == null) {
                validatePinResult.handleResult(resultCode2, new AccessDetailsReloadAction(this));
                return;
            }
            if (resultCode2 == Activity.RESULT_OK) {
                this.loadDetails(accessDate, institution, childInfo);
            }

        } catch (final Exception write) {
            // Errors here go to the shared write reporter with this activity, whereas onCreate
            // logs the error and calls GeneralUtils.onException.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, write);
        }
    }

    @Override
    public final void onAuthSuccess(final String errorMessage) {
        // Retries the request with the date, institution and child info captured in onCreate.
        this.loadDetails(accessDate, institution, childInfo);
    }

}
