/*
 * Loads one COVID-19 test record from the lab-result API and renders its title, date and HTML
 * body. onCreate reads from the intent whose results to fetch (a child, a family member, or the
 * user) and the record id, builds both repositories, and calls updateDetails. updateDetails turns
 * that state into request arguments and subscribes through RxExtensions.subscribeApi. The
 * subscription sends each outcome to one of five local handlers: loaded, redzone, failed, session
 * expired and connection error. A reload happens through onAuthSuccess after session renewal and
 * through onActivityResult after the sign-in screen started by the redzone handler. onDestroy
 * clears every subscription, and findView caches view lookups.
 */
package o;

import kotlin.Unit;

import app.BaseActivity;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.CtrDetailResponse;

/**
 * Shows the details of one COVID-19 test result in a web view.
 */
public final class CovidResultsDetailsActivity extends BaseActivity implements AuthFlow.Listener {
    
    /**
     * Maps a view id to its view. It is created on first use by findView.
     */
    private HashMap viewCache;
    
    /**
     * Set from the "ChildInfo" extra. When present it takes priority over the family member in
     * every branch of updateDetails.
     */
    private ChildInfo child;
    
    /**
     * Set from the "FFInfo" extra and used only when no child is given.
     */
    private sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend familyFaceInfo;
    
    /**
     * Collects one subscription per updateDetails call, so a reload adds another entry; onDestroy
     * clears them all.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    private LabResultRepository labResultRepository;
    
    /**
     * Taken from the EXTRA_RECORD_ID extra and passed as the last argument of the details request.
     */
    private String recordId;
    
    private RedzoneAccountRepository redzoneRepository;
    
    /**
     * This static accessor lets the RedzoneReached handler reach the private field. It throws
     * Kotlin's uninitialized-property exception if onCreate has not yet assigned the field.
     */
    public static final RedzoneAccountRepository getRedzoneRepository(CovidResultsDetailsActivity activity) {
        RedzoneAccountRepository repository = activity.redzoneRepository;
        if(repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRedzoneAccountRepository");
        }
        return repository;
    }
    
    /**
     * Static bridge so the function reference built in onActivityResult can call the private
     * updateDetails.
     */
    public static final void refreshDetails(CovidResultsDetailsActivity activity) {
        activity.updateDetails();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured as final so the anonymous WebViewClient below can pass it to UiUtils.openLink.
        final Context observer = (Context)this;
        this.setContentView(R.layout.activity_covid_results_details);
        setTitle((CharSequence) "COVID-19 TEST RESULTS");
        // Both repositories come from the same shared API client, and the redzone one is used only
        // by the redzone handler.
        this.redzoneRepository = HHApplication.getApiClient().create(RedzoneAccountRepository.class);
        this.labResultRepository = HHApplication.getApiClient().create(LabResultRepository.class);
        this.child = getIntent().getParcelableExtra("ChildInfo");
        this.familyFaceInfo = getIntent().getParcelableExtra("FFInfo");
        String stringExtra = this.getIntent().getStringExtra("EXTRA_RECORD_ID");
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(stringExtra, "intent.getStringExtra(EXTRA_RECORD_ID)");
        this.recordId = stringExtra;
        ((WebView)this.findView(R.id.webView_covid_results_details)).setWebViewClient((WebViewClient) new WebViewClient() {
            
            // Returning true stops the WebView from navigating, so links in the loaded HTML open
            // through UiUtils.openLink instead.
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                UiUtils.openLink((Context)observer, url);
                return true;
            }
        });
        // This first load runs after the extras and the WebViewClient are set, because
        // updateDetails reads the fields and the handlers fill the WebView.
        this.updateDetails();
    }
    
    /**
     * Derives three request arguments from child and familyFaceInfo, checking the child first each
     * time: a record-type code, a numeric member id, and a profile id.
     */
    private final void updateDetails() {
        boolean isFamilyHealth;
        // The loading indicator shown here is hidden at the start of each of the five result
        // handlers.
        UiUtils.showLoading((Context)this);
        LabResultRepository labResultRepository = this.labResultRepository;
        if(labResultRepository == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mLabResultRepository");
        }
        if(this.child != null || this.familyFaceInfo != null) {
            isFamilyHealth = true;
        }
        else {
            isFamilyHealth = false;
        }
        String s;
        if(isFamilyHealth) {
            // For example, a child gives "CHM", a family member alone gives "FHM", and the user's
            // own results give "PHM".
            s = (this.child != null)?"CHM":"FHM";
        }
        else {
            s = "PHM";
        }
        int hasMemberId;
        if(this.child != null || this.familyFaceInfo != null) {
            hasMemberId = 1;
        }
        else {
            hasMemberId = 0;
        }
        // The member id stays 0 for the user's own results.
        int parseInt = 0;
        ChildInfo childInfo;
        sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend ffInfo;
        String memberId;
        String s2;
        if(hasMemberId != 0) {
            if(this.child != null) {
                childInfo = this.child;
                if(childInfo == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                memberId = childInfo.childId;
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(memberId, "mChild!!.memberId");
            }else {
                ffInfo = this.familyFaceInfo;
                if(ffInfo == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                memberId = ffInfo.getMemberId();
                MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(memberId, "mFF!!.memberId");
            }
            // Integer.parseInt throws NumberFormatException when the member id is not a decimal
            // int, and nothing here catches it.
            parseInt = Integer.parseInt(memberId);
        }
        boolean hasSecondaryId;
        if(this.child != null || this.familyFaceInfo != null) {
            hasSecondaryId = true;
        }
        else {
            hasSecondaryId = false;
        }
        // For the user's own results, s3 is sent as the profile id.
        String s3 = "";
        if(hasSecondaryId) {
            if(this.child != null) {
                ChildInfo currentChild = this.child;
                if(currentChild == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                s2 = currentChild.profileId;
            }else {
                ffInfo = this.familyFaceInfo;
                if(ffInfo == null) {
                    MaybeFlatten$FlatMapMaybeObserver.write();
                }
                s2 = ffInfo.getProfileIdentifier();
            }
        }else {
            s2 = s3;
        }
        String id = this.recordId;
        if(id == null) {
            MaybeFlatten$FlatMapMaybeObserver.MediaBrowserCompat$CustomActionResultReceiver("mRecordId");
        }
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // lets every handler touch views directly.
        Observable observable = labResultRepository.getCovidResultDetails(s, parseInt, s2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Shows the loaded title, date and HTML content.
        final class ResultLoaded extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            private CovidResultsDetailsActivity activity;

            ResultLoaded(CovidResultsDetailsActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object result) {
                // Only the nested record of the response is used for the title, the date and the
                // HTML.
                CtrDetailResponse.Record details = ((CtrDetailResponse) result).getRecord();
                activity.hideLoading();
                View titleLayout = (RelativeLayout) activity.findView(R.id.layout_title);
                titleLayout.setVisibility(View.VISIBLE);
                TextView titleText = (TextView) activity.findView(R.id.textview_title);
                titleText.setText((CharSequence) details.getName());
                TextView dateText = (TextView) activity.findView(R.id.textView_date);
                Date date = app.CommonUtils.parseDate(details.getDate(), false);
                String dateString;
                // The date text is empty when the date does not parse or formatting returns null.
                // The pattern puts day and month on the first line and the year on the second.
                if(date != null) {
                    dateString = common.AppUtils.formatDate(date, "dd MMM\nyyyy");
                    if(dateString == null) {
                        dateString = "";
                    }
                }else {
                    dateString = "";
                }
                dateText.setText((CharSequence) dateString);
                WebView webView = (WebView) activity.findView(R.id.webView_covid_results_details);
                Context context = (Context) activity;
                // Creates and initialises the AppConfig singleton if nothing has yet, so that
                // baseUrl can be read on the next line.
                if(AppConfig.instance == null) {
                    AppConfig.init(context, AppConfig.instance = new AppConfig());
                }
                // Using baseUrl as the base lets relative URLs in the HTML resolve against it, and
                // clicks on them still go through shouldOverrideUrlLoading.
                webView.loadDataWithBaseURL(AppConfig.instance.baseUrl, details.getHtmlContent(), "text/html", "utf-8", null);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }
        }

        // Signs the user out and starts the sign-in screen. Its result returns to onActivityResult
        // under request 1001, which can trigger a reload.
        final class RedzoneReached extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            private CovidResultsDetailsActivity activity;

            RedzoneReached(CovidResultsDetailsActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object result) {
                activity.hideLoading();
                View titleLayout = (RelativeLayout) activity.findView(R.id.layout_title);
                // Each handler except the success one hides the title bar, so stale content from
                // an earlier load is not left showing.
                titleLayout.setVisibility(View.GONE);
                // The redzone state is reset before the sign-in screen is opened (result 1001).
                CovidResultsDetailsActivity.getRedzoneRepository(activity).reset();
                app.AppUtils.clearSession(activity, true);
                activity.startActivityForResult(new Intent(activity, SingpassLoginActivity.class), 1001);
                return Unit.INSTANCE;
            }
        }

        // Shows the error message returned by the server.
        final class RequestFailed extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            private CovidResultsDetailsActivity activity;

            RequestFailed(CovidResultsDetailsActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object result) {
                // The response is read as a BaseResponse so that its code and message fields can
                // build the alert text.
                BaseResponse response = (CtrDetailResponse) result;
                activity.hideLoading();
                View titleLayout = (RelativeLayout) activity.findView(R.id.layout_title);
                titleLayout.setVisibility(View.GONE);
                // The alert has an empty title, and its text comes from ErrorMessages.format using
                // the server's code and message.
                UiUtils.showAlert((Activity) activity, "",
                        ErrorMessages.format(response.code, response.message), true);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }
        }

        // Renews the session; the activity is called back to load the details again.
        final class SessionExpired extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function0 {
            private CovidResultsDetailsActivity activity;

            SessionExpired(CovidResultsDetailsActivity activity) {
                super(0);
                this.activity = activity;
            }

            @Override
            public final Object invoke() {
                activity.hideLoading();
                View titleLayout = (RelativeLayout) activity.findView(R.id.layout_title);
                titleLayout.setVisibility(View.GONE);
                // The activity passes itself as the listener with a null action name, and
                // onAuthSuccess ignores that name.
                AuthRunner sessionHandler = AuthRunnerProvider.getAuthRunner();
                sessionHandler.resumeActivity((FragmentActivity) activity,
                        (AuthFlow.Listener) activity, (String) null);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }
        }

        final class ConnectionFailed extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            private CovidResultsDetailsActivity activity;

            ConnectionFailed(CovidResultsDetailsActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object error) {
                // Any Throwable from the request chain lands here, and the user sees the same
                // fixed connectivity message whatever the cause.
                Throwable e = (Throwable) error;
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, e);
                activity.hideLoading();
                View titleLayout = (RelativeLayout) activity.findView(R.id.layout_title);
                titleLayout.setVisibility(View.GONE);
                UiUtils.showAlert((Activity) activity,
                        "",
                        "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.",
                        true);
                return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
            }
        }

        // New handler instances are made on every call. Each holds the activity until its
        // subscription is disposed.
        final ResultLoaded onLoaded = new ResultLoaded(this);
        final RedzoneReached onRedzone = new RedzoneReached(this);
        final RequestFailed onFailure = new RequestFailed(this);
        final SessionExpired onSessionExpired = new SessionExpired(this);
        final ConnectionFailed onError = new ConnectionFailed(this);
        // Argument order matters: four of the handlers share the Function1 type, so swapping two
        // would still compile but route outcomes to the wrong handler.
        Disposable disposable = RxExtensions.subscribeApi(observable,
                ((kotlin.jvm.functions.Function1)onLoaded),
                ((kotlin.jvm.functions.Function1)onRedzone),
                (kotlin.jvm.functions.Function0)onSessionExpired,
                ((kotlin.jvm.functions.Function1)onFailure),
                ((kotlin.jvm.functions.Function1)onError));
        this.disposables.add(disposable);
    }
    
    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Only the sign-in's request 1001 is handled here. Interceptor.Chain gets its result and a
        // reference that reloads the details; all other codes go to the superclass.
        if(requestCode == 1001) {
            // A Kotlin function reference whose invoke reloads the details on the bound receiver,
            // while getSignature, getName and getOwner supply its reflection metadata.
            final class UpdateDetailsReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
                UpdateDetailsReference(CovidResultsDetailsActivity activity) {
                    super(0, activity);
                }

                @Override
                public final Object invoke() {
                    CovidResultsDetailsActivity.refreshDetails((CovidResultsDetailsActivity) receiver);
                    return FlowableWithLatestFrom$WithLatestFromSubscriber.MediaBrowserCompat$CustomActionResultReceiver;
                }

                @Override
                public final String getSignature() {
                    return "getCovidResultsDetails()V";
                }

                @Override
                public final kotlin.reflect.KDeclarationContainer getOwner() {
                    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CovidResultsDetailsActivity.class);
                }

                @Override
                public final String getName() {
                    return "getCovidResultsDetails";
                }
            }
            kotlin.jvm.functions.Function0 maybeDoFinally = new UpdateDetailsReference(this);
            new Interceptor.Chain((Context)this).handleResult(responseCode, maybeDoFinally);
        }else {
            super.onActivityResult(requestCode, responseCode, data);
        }
    }
    
    /**
     * Called after session renewal from SessionExpired. It reloads whatever the action name.
     */
    @Override
    public final void onAuthSuccess(String actionName) {
        this.updateDetails();
    }
    
    @Override
    public void onDestroy() {
        // Disposing pending requests before the activity is destroyed keeps late results from
        // touching its views.
        this.disposables.clear();
        super.onDestroy();
    }
    
    /**
     * Looks each id up once and caches the result. A null result is cached too, but since get then
     * returns null, that id is looked up again on the next call.
     */
    public final View findView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view;
        if((view = (View)this.viewCache.get(id)) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
