/*
 * Screen that fetches a screening-eligibility response for a source code and member id taken from
 * the launching Intent, then acts on it. onCreate reads the extras, attaches a WebViewClient,
 * creates the disposable container and the ScreeningService, then calls loadData. loadData shows
 * the progress bar and subscribes on an IO thread, observing on the main thread; subscribeToAll
 * passes the outcome to one of five callbacks, which render HTML, send the user to a login screen,
 * start the login flow, show a message, or report a connectivity error. After a login the data is
 * loaded again, and onDestroy clears every subscription. The nested InstanceIdTask uses none of
 * the activity's state.
 */
package o;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import app.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetScreeningEligibilityResponse;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public final class ScreeningEligibilityActivity extends BaseActivity implements AuthFlow.Listener {
    /**
     * Created on first use by findView; it maps a view id to the view found for it.
     */
    private HashMap viewCache;
    /**
     * Stays 0 when the member-id extra is missing or is not an integer.
     */
    private int memberId = 0;
    /**
     * Set in onCreate; loadData and onDestroy throw Kotlin's uninitialized-property exception if
     * it is still null.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    private ScreeningService repository;
    /**
     * Holds the source-code extra, or "PHM" when the Intent has none.
     */
    private String sourceCode;

    /**
     * Static entry point that ReloadAction uses to run loadData again on its owner.
     */
    public static final void reload(ScreeningEligibilityActivity activity) {
        activity.loadData();
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        String str;
        super.onCreate(saveInstanceState);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_source_code);
        app.AppUtils.setActionBar((Context) this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_screening, "Screen for Life (SFL)");
        Intent intent = getIntent();
        if (intent.hasExtra("EXTRA_SOURCE_CODE")) {
            str = intent.getStringExtra("EXTRA_SOURCE_CODE");
            Intrinsics.checkNotNullExpressionValue((Object) str, "getStringExtra(EXTRA_SOURCE_CODE)");
        } else {
            str = "PHM";
        }
        this.sourceCode = str;
        int memberId = 0;
        // The extra is parsed leniently: "42" gives 42, while "12a" gives null from toIntOrNull
        // and leaves memberId at 0.
        if (intent.hasExtra("EXTRA_MEMBER_ID")) {
            String memberIdExtra = intent.getStringExtra("EXTRA_MEMBER_ID");
            Intrinsics.checkNotNullExpressionValue((Object) memberIdExtra, "getStringExtra(EXTRA_MEMBER_ID)");
            Number parsedMemberId = kotlin.text.StringsKt.toIntOrNull(memberIdExtra);
            if (parsedMemberId != null) {
                memberId = parsedMemberId.intValue();
            }
        }
        this.memberId = memberId;
        ((WebView) findView(sg.gov.jallelin.healthhub.R.id.webview_content)).setWebViewClient(new ScreeningEligibilityActivity.ContentWebViewClient(this));
        // disposables and repository must be set before loadData, because loadData checks both and
        // throws if either is null.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.repository = HHApplication.getApiClient().create(ScreeningService.class);
        loadData();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code OpenNext uses for SingpassLoginActivity; other codes go to the base
        // class.
        if (requestCode == 1001) {
            // ReloadAction is the Function0 handed to handleResult; whenever it is invoked, it
            // calls loadData.
            new Interceptor.Chain((Context) this).handleResult(resultCode, (Function0) new ScreeningEligibilityActivity.ReloadAction(this));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        io.reactivex.disposables.CompositeDisposable disposable = this.disposables;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompositeDisposable");
        }
        // clear disposes every subscription that loadData added, so a response that arrives after
        // destruction reaches none of the callbacks.
        disposable.clear();
    }

    @Override
    public final void onAuthSuccess(String redirectToHomeTag) {
        // The tag is ignored; any successful login simply reloads the eligibility data.
        loadData();
    }

    private final void loadData() {
        ProgressBar progressBar = (ProgressBar) findView(sg.gov.jallelin.healthhub.R.id.progress_content);
        Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
        // 0 is View.VISIBLE; the callbacks later set 4, View.INVISIBLE, which hides the bar but
        // keeps its layout space.
        progressBar.setVisibility(0);
        ScreeningService eInviteRepository = this.repository;
        if (eInviteRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEInviteRepository");
        }
        String str = this.sourceCode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceCode");
        }
        // The request runs on an IO thread and results come back on the main thread, so the
        // callbacks can touch views directly.
        Observable<GetScreeningEligibilityResponse> observable = eInviteRepository.getScreeningEligibility(str, this.memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue((Object) observable, "mEInviteRepository.getSc\u2026dSchedulers.mainThread())");
        Function1 showContent = new ShowContent(this);
        Function1 openNext = new OpenNext(this);
        Function0 openAccount = new OpenAccount(this);
        Function1 showResultDialog = new ShowResultDialog(this);
        Function1 showError = new ShowError(this);
        // subscribeToAll picks the callback. Every callback except ShowContent hides the progress
        // bar itself; for content, ContentWebViewClient hides it once the page finishes.
        io.reactivex.disposables.Disposable subscription = common.RepeatedFrameTrimmer.subscribeToAll(observable, showContent, openNext, (Function0) openAccount, showResultDialog, showError);
        // Each call adds a new subscription, and earlier ones stay in the container until
        // onDestroy clears them all.
        io.reactivex.disposables.CompositeDisposable disposable = this.disposables;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompositeDisposable");
        }
        disposable.add(subscription);
    }

    public final View findView(int id) {
        // A null result from findViewById is stored too, but the lookup treats it as a miss, so
        // the next call searches the layout again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    final class ShowContent extends Lambda implements Function1 {
        private ScreeningEligibilityActivity owner;

        ShowContent(ScreeningEligibilityActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        /**
         * Renders the response's HTML; it leaves the progress bar visible, because
         * ContentWebViewClient hides it when the page finishes loading.
         */
        public final Object invoke(Object obj) {
            GetScreeningEligibilityResponse result = (GetScreeningEligibilityResponse) obj;
            WebView webview = (WebView) owner.findView(sg.gov.jallelin.healthhub.R.id.webview_content);
            Context context = (Context) owner;
            // UrlConfig.instance is created and loaded only on first use, and later calls reuse
            // it.
            if (UrlConfig.instance == null) {
                UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
            }
            // Relative links in the HTML resolve against the configured base URL; the history URL
            // is null.
            webview.loadDataWithBaseURL(UrlConfig.instance.baseUrl, result.getDisplayHtml(), "text/html", "utf-8", (String) null);
            return Unit.INSTANCE;
        }
    }

    final class OpenNext extends Lambda implements Function1 {
        private ScreeningEligibilityActivity owner;

        OpenNext(ScreeningEligibilityActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        /**
         * Shows the formatted code and message, then leaves for SingpassLoginActivity with request
         * code 1001, the code that onActivityResult routes to the reload path.
         */
        public final Object invoke(Object obj) {
            GetScreeningEligibilityResponse result = (GetScreeningEligibilityResponse) obj;
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
            Activity activity = (Activity) owner;
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            AppUtils.showDialog(activity, "", ErrorMessages.format(
                    result.code, result.message), true);
            AppUtils.saveBackgroundToForeground((Context) owner, true);
            owner.startActivityForResult(new Intent((Context) owner, SingpassLoginActivity.class), 1001);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes this activity as the login listener, so a successful login calls onAuthSuccess and
     * reloads.
     */
    final class OpenAccount extends Lambda implements Function0 {
        private ScreeningEligibilityActivity owner;

        OpenAccount(ScreeningEligibilityActivity sourceCodeActivity) {
            super(0);
            owner = sourceCodeActivity;
        }


    
        /**
         * The redirect tag is null; onAuthSuccess ignores the tag in any case.
         */
        public final Object invoke() {
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
            AuthRunner loginManager = AuthRunnerProvider.getAuthRunner();
            ScreeningEligibilityActivity activity = owner;
            loginManager.launchActivity((FragmentActivity) activity, (AuthFlow.Listener) activity, (String) null);
            return Unit.INSTANCE;
        }
    }

    final class ShowResultDialog extends Lambda implements Function1 {
        private ScreeningEligibilityActivity owner;

        ShowResultDialog(ScreeningEligibilityActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        /**
         * Shows the same formatted code-and-message dialog as OpenNext but stays on this screen
         * and starts no login.
         */
        public final Object invoke(Object obj) {
            GetScreeningEligibilityResponse result = (GetScreeningEligibilityResponse) obj;
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
            Activity activity = (Activity) owner;
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            AppUtils.showDialog(activity, "", ErrorMessages.format(
                    result.code, result.message), true);
            return Unit.INSTANCE;
        }
    }

    final class ShowError extends Lambda implements Function1 {
        private ScreeningEligibilityActivity owner;

        ShowError(ScreeningEligibilityActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        /**
         * Shows one fixed connectivity message whatever the throwable, then passes the activity
         * and the throwable to write.write.
         */
        public final Object invoke(Object obj) {
            Throwable it = (Throwable) obj;
            // Kotlin's checkNotNullParameter throws a NullPointerException if the throwable is
            // null.
            Intrinsics.checkNotNullParameter((Object) it, "it");
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
            AppUtils.showDialog((Activity) owner, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            ScreeningEligibilityActivity activity = owner;
            Intrinsics.checkNotNullParameter((Object) activity, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, (Throwable) it);
            return Unit.INSTANCE;
        }
    }

    // Hides the progress bar once the page has loaded.
    final class ContentWebViewClient extends android.webkit.WebViewClient {
        final private ScreeningEligibilityActivity owner;

        ContentWebViewClient(ScreeningEligibilityActivity sourceCodeActivity) {
            owner = sourceCodeActivity;
        }

        @Override
        public void onPageFinished(WebView view, String str) {
            super.onPageFinished(view, str);
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
        }
    }

    final class ReloadAction extends Lambda implements Function0 {
        private ScreeningEligibilityActivity owner;

        ReloadAction(ScreeningEligibilityActivity sourceCodeActivity) {
            super(0);
            owner = sourceCodeActivity;
        }


    
        /**
         * Invoked through handleResult in onActivityResult; it reruns loadData on the owning
         * activity.
         */
        public final Object invoke() {
            ScreeningEligibilityActivity.reload(owner);
            return Unit.INSTANCE;
        }
    }

    /**
     * Asks for the instance id (which starts a token sync) only if FCM auto-init is enabled at the
     * moment run executes, not when the task was built.
     */
    public static final class InstanceIdTask implements Runnable {
        private com.google.firebase.iid.FirebaseInstanceId state;
        private com.google.firebase.iid.FirebaseInstanceId instanceId;

        private InstanceIdTask() {}

        /**
         * The two instances may be the same or different objects: one is used only for the
         * auto-init check and the other only for getInstanceId.
         */
        public InstanceIdTask(com.google.firebase.iid.FirebaseInstanceId state, com.google.firebase.iid.FirebaseInstanceId instanceId) {
            this.state = state;
            this.instanceId = instanceId;
        }

        @Override
        public final void run() {
            com.google.firebase.iid.FirebaseInstanceId state = this.state;
            com.google.firebase.iid.FirebaseInstanceId id = this.instanceId;
            if (state.isFcmAutoInitEnabled()) {
                // The returned value is discarded, so the call is made only for its side effects.
                id.getInstanceId();
            }
        }
    }
}
