package o;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

import app.BaseActivity;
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

/**
 * Shows screening content for a source code and member id in a WebView, and loads it again after a
 * login or when request 1001 returns.
 */
public final class SourceCodeActivity extends BaseActivity implements AuthFlow.Listener {
    private HashMap viewCache;
    private int memberId = 0;
    private io.reactivex.disposables.CompositeDisposable disposables;
    private EInviteRepository repository;
    private String sourceCode;

    /**
     * Static entry so ReloadAction can reach the private loadData.
     */
    public static final void reload(SourceCodeActivity activity) {
        activity.loadData();
    }

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        String str;
        super.onCreate(saveInstanceState);
        setContentView(2131558492);
        app.AppUtils.setActionBar((Context) this, getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_screening, "Screen for Life (SFL)");
        Intent intent = getIntent();
        // Without the extra the source code is "PHM".
        if (intent.hasExtra("EXTRA_SOURCE_CODE")) {
            str = intent.getStringExtra("EXTRA_SOURCE_CODE");
            Intrinsics.checkNotNullExpressionValue((Object) str, "getStringExtra(EXTRA_SOURCE_CODE)");
        } else {
            str = "PHM";
        }
        this.sourceCode = str;
        // A missing member id extra, or one NumberParser returns null for, leaves the id at 0
        // instead of failing.
        int memberId = 0;
        if (intent.hasExtra("EXTRA_MEMBER_ID")) {
            String memberIdExtra = intent.getStringExtra("EXTRA_MEMBER_ID");
            Intrinsics.checkNotNullExpressionValue((Object) memberIdExtra, "getStringExtra(EXTRA_MEMBER_ID)");
            Number parsedMemberId = NumberParser.parse(memberIdExtra);
            if (parsedMemberId != null) {
                memberId = parsedMemberId.intValue();
            }
        }
        this.memberId = memberId;
        ((WebView) findView(sg.gov.jallelin.healthhub.R.id.webview_content)).setWebViewClient(new SourceCodeActivity.ContentWebViewClient(this));
        // Both fields must be set before loadData, which throws if either is still null.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.repository = (EInviteRepository) Injector.getInstance().get(EInviteRepository.class);
        loadData();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code OpenNext uses for NextStepActivity; other codes go to the base
        // class.
        if (requestCode == 1001) {
            new ActivityResultHandler((Context) this).handle(resultCode, (ActionCallback) new SourceCodeActivity.ReloadAction(this));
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
        // Clearing disposes every pending load, so no callback runs against a destroyed activity.
        disposable.clear();
    }

    @Override
    public final void onAuthSuccess(String redirectToHomeTag) {
        loadData();
    }

    /**
     * Shows the progress bar and fetches on the io scheduler, with results delivered on the main
     * thread. Each call adds another subscription, and all of them stay in the composite until
     * onDestroy.
     */
    private final void loadData() {
        ProgressBar progressBar = (ProgressBar) findView(sg.gov.jallelin.healthhub.R.id.progress_content);
        Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
        progressBar.setVisibility(0);
        EInviteRepository eInviteRepository = this.repository;
        if (eInviteRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEInviteRepository");
        }
        String str = this.sourceCode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceCode");
        }
        Observable<ContentResponse> observable = eInviteRepository.getScreeningContent(str, this.memberId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue((Object) observable, "mEInviteRepository.getSc\u2026dSchedulers.mainThread())");
        ResultCallback showContent = new ShowContent(this);
        ResultCallback openNext = new OpenNext(this);
        ActionCallback openAccount = new OpenAccount(this);
        ResultCallback showResultDialog = new ShowResultDialog(this);
        ResultCallback showError = new ShowError(this);
        // SubscribeHelper picks the callback. Every callback except ShowContent hides the progress
        // bar itself; for content, ContentWebViewClient hides it once the page finishes.
        io.reactivex.disposables.Disposable subscription = SubscribeHelper.subscribe(observable, showContent, openNext, (ActionCallback) openAccount, showResultDialog, showError);
        io.reactivex.disposables.CompositeDisposable disposable = this.disposables;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCompositeDisposable");
        }
        disposable.add(subscription);
    }

    /**
     * Views are cached by id. A null lookup is stored too, but a stored null reads as a miss, so
     * it is looked up again on the next call.
     */
    public final View findView(int id) {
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

    /**
     * Puts the response HTML into the WebView and leaves the progress bar visible until the page
     * finishes.
     */
    final class ShowContent extends CallbackBase implements ResultCallback {
        private SourceCodeActivity owner;

        ShowContent(SourceCodeActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        public final Object invoke(Object obj) {
            ContentResponse result = (ContentResponse) obj;
            WebView webview = (WebView) owner.findView(sg.gov.jallelin.healthhub.R.id.webview_content);
            Context context = (Context) owner;
            // UrlConfig is built and loaded once, on first display; its baseUrl resolves relative
            // links in the HTML.
            if (UrlConfig.instance == null) {
                UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
            }
            webview.loadDataWithBaseURL(UrlConfig.instance.baseUrl, result.content, "text/html", "utf-8", (String) null);
            return Unit.INSTANCE;
        }
    }

    final class OpenNext extends CallbackBase implements ResultCallback {
        private SourceCodeActivity owner;

        OpenNext(SourceCodeActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        public final Object invoke(Object obj) {
            ContentResponse result = (ContentResponse) obj;
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            // 4 is View.INVISIBLE, and the 0 in loadData is View.VISIBLE.
            progressBar.setVisibility(4);
            Activity activity = (Activity) owner;
            ErrorMessages formatter = ErrorMessages.INSTANCE;
            AppUtils.showDialog(activity, "", ErrorMessages.format(
                    result.code, result.message), true);
            AppUtils.saveBackgroundToForeground((Context) owner, true);
            // Request code 1001 makes the result come back through onActivityResult, which reloads
            // the content.
            owner.startActivityForResult(new Intent((Context) owner, NextStepActivity.class), 1001);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes this activity as the login listener, so a successful login calls onAuthSuccess and
     * reloads.
     */
    final class OpenAccount extends CallbackBase implements ActionCallback {
        private SourceCodeActivity owner;

        OpenAccount(SourceCodeActivity sourceCodeActivity) {
            super(0);
            owner = sourceCodeActivity;
        }


    
        public final Object invoke() {
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
            AuthRunner loginManager = AuthRunnerProvider.getAuthRunner();
            SourceCodeActivity activity = owner;
            loginManager.launchActivity((FragmentActivity) activity, (AuthFlow.Listener) activity, (String) null);
            return Unit.INSTANCE;
        }
    }

    final class ShowResultDialog extends CallbackBase implements ResultCallback {
        private SourceCodeActivity owner;

        ShowResultDialog(SourceCodeActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        public final Object invoke(Object obj) {
            ContentResponse result = (ContentResponse) obj;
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

    /**
     * Whatever the cause, the user sees the same connectivity message; the throwable is only
     * logged.
     */
    final class ShowError extends CallbackBase implements ResultCallback {
        private SourceCodeActivity owner;

        ShowError(SourceCodeActivity sourceCodeActivity) {
            super(1);
            owner = sourceCodeActivity;
        }


    
        public final Object invoke(Object obj) {
            Throwable it = (Throwable) obj;
            Intrinsics.checkNotNullParameter((Object) it, "it");
            ProgressBar progressBar = (ProgressBar) owner.findView(sg.gov.jallelin.healthhub.R.id.progress_content);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progress_content");
            progressBar.setVisibility(4);
            AppUtils.showDialog((Activity) owner, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", true);
            SourceCodeActivity activity = owner;
            Intrinsics.checkNotNullParameter((Object) activity, "$this$logError");
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(activity, (Throwable) it);
            return Unit.INSTANCE;
        }
    }

    // Hides the progress bar once the page has loaded.
    final class ContentWebViewClient extends BaseWebViewClient {
        final private SourceCodeActivity owner;

        ContentWebViewClient(SourceCodeActivity sourceCodeActivity) {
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

    /**
     * Runs through ActivityResultHandler when request 1001 returns.
     */
    final class ReloadAction extends CallbackBase implements ActionCallback {
        private SourceCodeActivity owner;

        ReloadAction(SourceCodeActivity sourceCodeActivity) {
            super(0);
            owner = sourceCodeActivity;
        }


    
        public final Object invoke() {
            SourceCodeActivity.reload(owner);
            return Unit.INSTANCE;
        }
    }

    /**
     * Calls MediaMetadataCompat only if state.flags reports enabled at the moment run executes,
     * not when the task was built.
     */
    public static final class InstanceIdTask implements Runnable {
        private InstanceIdState state;
        private com.google.firebase.iid.FirebaseInstanceId instanceId;

        private InstanceIdTask() {}

        public InstanceIdTask(InstanceIdState state, com.google.firebase.iid.FirebaseInstanceId instanceId) {
            this.state = state;
            this.instanceId = instanceId;
        }

        @Override
        public final void run() {
            InstanceIdState state = this.state;
            com.google.firebase.iid.FirebaseInstanceId id = this.instanceId;
            if (state.flags.isEnabled()) {
                id.MediaMetadataCompat();
            }
        }
    }
}
