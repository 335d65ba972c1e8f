/*
 * Shows one radiology or nuclear medicine report for the signed-in user, a child or a family
 * member, depending on the intent extras read in onCreate. onCreate builds both repositories and
 * the WebView client, then loadReport picks a module code and member id, requests the report on an
 * IO thread and hands five handlers to RxExtensions.subscribeApi. One handler fills the title,
 * date and WebView; the other four hide the title area and then show a dialog, start sign-in or
 * open a retry flow. onAuthSuccess, the AuthFlow.Listener callback, runs loadReport again, and
 * onDestroy disposes every subscription held in the composite.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import app.BaseActivity;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetRadReportDetailsResponse;

public final class RadReportActivity extends BaseActivity
        implements AuthFlow.Listener {
    /**
     * Raw map from boxed view id to View, created on first use by findCachedView.
     */
    private HashMap viewCache;
    /**
     * Holds each report subscription so onDestroy can cancel it; once disposed, the composite
     * disposes anything added later right away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private RedzoneAccountRepository redzoneRepository;
    private RadReportRepository radReportRepository;
    private ChildInfo childInfo;
    private sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend ffInfo;
    private String recordId;

    /**
     * Lets HideTitleObserver reach the redzone repository so it can clear it.
     */
    public static final RedzoneAccountRepository getRedzoneRepository(RadReportActivity activity) {
        return activity.redzoneRepository;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_rad_report);
        setToolbarTitle((CharSequence) "Radiology/Nuclear Medicine Reports");
        // Both repositories come from the same API client and must exist before loadReport runs,
        // because it reads radReportRepository directly.
        redzoneRepository = HHApplication.getApiClient().create(RedzoneAccountRepository.class);
        radReportRepository = HHApplication.getApiClient().create(RadReportRepository.class);
        // Either extra may be absent; when both are absent the report is the user's own.
        childInfo = (ChildInfo) getIntent().getParcelableExtra("ChildInfo");
        ffInfo = (sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend) getIntent().getParcelableExtra("FFInfo");
        recordId = getIntent().getStringExtra("EXTRA_RECORD_ID");
        // Captured by the anonymous WebViewClient below so links can be opened with the activity
        // as context.
        RadReportActivity activity = this;
        ((WebView) this.findCachedView(sg.gov.jallelin.healthhub.R.id.webView_rad_report_details)).setWebViewClient((WebViewClient) (new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating itself, so every link in the
                // report goes to UiUtils.openUrl instead.
                UiUtils.openUrl((Context) activity, url);
                return true;
            }
        }));
        loadReport();
    }

    private final void loadReport() {
        UiUtils.showLoading((Context) this);
        RadReportRepository radReportRepository = this.radReportRepository;
        // CHM: child health, FHM: family member, PHM: own record
        String module = childInfo != null || ffInfo != null ? childInfo != null ? "CHM" : "FHM" : "PHM";
        String memberId;
        if (childInfo != null || ffInfo != null) {
            ChildInfo child = childInfo;
            if (child != null) {
                memberId = child.childId;
            } else {
                sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend familyMember = ffInfo;
                // ffInfo is non-null here, because child is null and the outer test required one
                // of the two.
                memberId = familyMember.getMemberId();
            }
        } else {
            // Own records send an empty member id together with module "PHM".
            memberId = "";
        }

        // The request runs on the IO scheduler while results come back on the main thread, so
        // every handler below may touch views directly.
        Observable observable = radReportRepository.getRadReport(module, memberId, recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Each local handler class keeps its own reference to the activity; the value passed to
        // super is the arity of the Kotlin function it implements.
        final class ReadSuccessObserver
                extends Lambda
                implements Function1 {
            private RadReportActivity activity;

            ReadSuccessObserver(RadReportActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object value) {
                GetRadReportDetailsResponse.Record it = ((GetRadReportDetailsResponse) value).getRecord();
                // The spinner is hidden before the views are filled, so it also goes away if a
                // later step throws.
                activity.hideLoading();
                ((RelativeLayout) activity.findCachedView(sg.gov.jallelin.healthhub.R.id.layout_rad_title)).setVisibility(View.VISIBLE);
                ((TextView) activity.findCachedView(sg.gov.jallelin.healthhub.R.id.textview_rad_title)).setText((CharSequence) it.getReportName());
                Date date = app.CommonUtils.parseDate(it.getReportDate(), false);
                // A date that fails to parse becomes null and the date view is set to an empty
                // string; the pattern puts the day and month on one line and the year on the next.
                String dateText = date != null ? common.AppUtils.formatDate(date, "dd MMM\nyyyy") : null;
                ((TextView) activity.findCachedView(sg.gov.jallelin.healthhub.R.id.textView_rad_date)).setText((CharSequence) (dateText != null ? dateText : ""));
                WebView webView = (WebView) activity.findCachedView(sg.gov.jallelin.healthhub.R.id.webView_rad_report_details);
                Context context = (Context) activity;
                // AppConfig is created and loaded on first use, because its baseUrl is needed just
                // below.
                if (AppConfig.instance == null) {
                    AppConfig.load(context, AppConfig.instance = new AppConfig());
                }

                // The HTML is loaded with the configured base URL so relative links and resources
                // in the report resolve against it.
                webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, it.getHtmlContent(), "text/html", "utf-8", null);
                return Unit.INSTANCE;
            }
        }

        Function1 successHandler = (Function1) new ReadSuccessObserver(this);

        final class HideTitleObserver
                extends Lambda
                implements Function1 {
            private RadReportActivity redzoneActivity;

            HideTitleObserver(RadReportActivity activity) {
                super(1);
                this.redzoneActivity = activity;
            }

            @Override
            public final Object invoke(Object value) {
                // Redzone outcome: the title is hidden, the repository clears the redzone first,
                // and then the sign-in screen is shown (result 1001).
                redzoneActivity.hideLoading();
                ((RelativeLayout) redzoneActivity.findCachedView(sg.gov.jallelin.healthhub.R.id.layout_title)).setVisibility(View.GONE);
                getRedzoneRepository(redzoneActivity).clear();
                app.AppUtils.clearSession(redzoneActivity, true);
                redzoneActivity.startActivityForResult(new android.content.Intent(redzoneActivity, SingpassLoginActivity.class), 1001);
                return Unit.INSTANCE;
            }
        }

        Function1 redzoneHandler = (Function1) new HideTitleObserver(this);

        final class ShowResultObserver
                extends Lambda
                implements Function1 {

            private RadReportActivity activity;

            ShowResultObserver(RadReportActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object value) {
                // The response must be a GetRadReportDetailsResponse that is also a BaseResponse;
                // its code and message are formatted into the text of a dialog with an empty
                // title.
                BaseResponse response = (GetRadReportDetailsResponse) value;
                activity.hideLoading();
                ((RelativeLayout) activity.findCachedView(sg.gov.jallelin.healthhub.R.id.layout_title)).setVisibility(View.GONE);
                Activity host = (Activity) activity;
                AppUtils.showDialog(host, "", ErrorMessages.format(response.code, response.message), true);
                return Unit.INSTANCE;
            }
        }

        Function1 failureHandler = (Function1) new ShowResultObserver(this);

        final class ShowErrorRetryObserver
                extends Lambda
                implements Function0 {
            private RadReportActivity activity;

            ShowErrorRetryObserver(RadReportActivity activity) {
                super(0);
                this.activity = activity;
            }

            @Override
            public final Object invoke() {
                activity.hideLoading();
                ((RelativeLayout) activity.findCachedView(sg.gov.jallelin.healthhub.R.id.layout_title)).setVisibility(View.GONE);
                // This activity is passed as the retry listener, so choosing retry calls onAuthSuccess
                // and runs the whole load again.
                AuthRunner retryDialog = AuthRunnerProvider.getAuthRunner();
                // The null third argument is passed straight through to resumeActivity.
                retryDialog.resumeActivity((FragmentActivity) activity, (AuthFlow.Listener) activity, (String) null);
                return Unit.INSTANCE;
            }
        }

        Function0 retryHandler = (Function0) new ShowErrorRetryObserver(this);

        final class ShowConnectivityErrorObserver
                extends Lambda
                implements Function1 {

            private RadReportActivity errorActivity;

            ShowConnectivityErrorObserver(RadReportActivity activity) {
                super(1);
                this.errorActivity = activity;
            }

            @Override
            public final Object invoke(Object value) {
                Throwable it = (Throwable) value;
                // The throwable is handed to this writer before the generic connectivity dialog is
                // shown, whatever the cause of the error.
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(errorActivity, it);
                errorActivity.hideLoading();
                ((RelativeLayout) errorActivity.findCachedView(sg.gov.jallelin.healthhub.R.id.layout_title)).setVisibility(View.GONE);
                UiUtils.showDialog((Activity) errorActivity, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
                return Unit.INSTANCE;
            }
        }

        // The arguments go in a fixed order: the report handler, then the redzone, retry, failure
        // and connectivity handlers. Which one runs is decided inside subscribeApi.
        Disposable disposable = RxExtensions.subscribeApi(observable, successHandler, redzoneHandler, retryHandler,
                failureHandler, (Function1) new ShowConnectivityErrorObserver(this));
        // Each call to loadReport, including each reload, adds one more disposable to the
        // composite.
        disposables.add(disposable);
    }

    @Override
    public final void onAuthSuccess(String s) {
        // Fetches the report again from the start, with the same module, member id and record id.
        loadReport();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops late responses from touching views of an activity
        // that is being destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    public final View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing id also returns null from get, so ids whose lookup found no view are looked up
        // again on every call.
        View result = (View) this.viewCache.get(viewId);
        if (result == null) {
            result = this.findViewById(viewId);
            this.viewCache.put(viewId, result);
        }

        return result;
    }
}
