/*
 * Shows one assessment's result page. onCreate reads the "id" extra, prepares a JavaScript-enabled
 * WebView hidden behind a progress bar, and calls loadDetail. loadDetail requests the detail on an
 * IO thread and delivers it on the main thread to the nested consumers. On status "S" the returned
 * HTML is loaded into the WebView; any other status, or a failed request, shows a message in the
 * empty view instead. Login result 1001 and onAction both call loadDetail again, and onDestroy
 * clears the pending subscriptions.
 */
package app;

import o.ActionNotifier;
import o.ErrorMessages;
import o.HealthApiService;
import o.Interceptor;
import o.UrlConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVerifiedDRAByIdResponse;
import o.HHApplication;
import o.AppServices;

public class HraDetailActivity extends BaseActivity implements ActionNotifier.ActionListener {
    private CompositeDisposable disposables;
    private HealthApiService apiService;

    ProgressBar progressBar;
    WebView webView;

    private String assessmentId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_hra_detail);

        setTitle("Health Risk Assessment");

        AppUtils.setScreenName(this, this.getString(R.string.title_toolbar_main_notification, " - Detail"));

        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // create the shared instance once
        if (UrlConfig.instance == null) {
            // UrlConfig.instance must exist before any response arrives, because the success
            // consumer reads its baseUrl when loading the page.
            UrlConfig.initialize(this, UrlConfig.instance = new UrlConfig());
        }

        this.disposables = new CompositeDisposable();
        this.apiService = AppServices.getInstance().createService(HealthApiService.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("id")) {
            // assessmentId stays null when the extra is missing, and loadDetail passes it to the
            // service as it stands.
            this.assessmentId = bundle.getString("id");
        }

        webView = (WebView) this.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        // The WebView stays hidden until a successful response makes it visible. Both consumers
        // and the catch block in loadDetail hide the progress bar.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        loadDetail();
    }

    final void loadDetail() {
        try {
            // The disposable is kept so that onDestroy can drop the subscription, and the
            // consumers then do not run after the activity is gone.
            io.reactivex.disposables.Disposable disposable = this.apiService.getAssessmentDetail(this.assessmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HraDetailSuccessConsumer(this), new HraDetailErrorConsumer(this));

            this.disposables.add(disposable);
        } catch (Exception e) {
            e.getMessage();
            AppUtils.reportError();

            this.progressBar.setVisibility(View.GONE);
        }
    }

    public final void showDetail(GetVerifiedDRAByIdResponse result) {
        View view = emptyView;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        // The shown text comes from ErrorMessages.format, applied to the response's code and
        // message.
        showEmptyView(view, ErrorMessages.format(result.code, result.message), null, null);
    }

    public final void onLoadError(Throwable error) {
        // The error is first passed to the write call, then the fixed connectivity message is
        // shown in the empty view.
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, error);
        showEmptyView(this.emptyView, "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Check which request we're responding to
            if (requestCode == 1001) {
                // For request 1001, Interceptor.Chain.handleResult gets the result code and a
                // callback that calls loadDetail again.
                new Interceptor.Chain(this).handleResult(resultCode, new HraDetailResultCallback(this));
            }
            else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // An exception from handling a result is passed to the same write call used for load
            // errors, so it does not propagate.
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onAction(String value) {
        // Any action notification reloads the detail; value is not used.
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // clear disposes every pending request, so no consumer touches the views after
        // destruction.
        this.disposables.clear();
    }

    /**
     * Shows the assessment's result page, or its error message when the server did not answer
     * with success ("S").
     */
    static final class HraDetailSuccessConsumer implements Consumer<GetVerifiedDRAByIdResponse> {
        private final HraDetailActivity activity;

        HraDetailSuccessConsumer(HraDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(GetVerifiedDRAByIdResponse response) {
            // The progress bar is hidden before the status check, so both branches leave it
            // cleared.
            activity.progressBar.setVisibility(View.GONE);
            if (!"S".equals(response.status)) {
                activity.showDetail(response);
                return;
            }
            // Only a successful response reveals the WebView that onCreate hid.
            activity.webView.setVisibility(View.VISIBLE);
            // Relative links and resources in the result page resolve against the site.
            activity.webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, response.getResultHtml(), "text/html", "UTF-8", null);
        }
    }

    /** A failed request hides the progress bar and shows the connectivity message. */
    static final class HraDetailErrorConsumer implements Consumer<Throwable> {
        private final HraDetailActivity activity;

        HraDetailErrorConsumer(HraDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void accept(Throwable error) {
            activity.progressBar.setVisibility(View.GONE);
            activity.onLoadError(error);
        }
    }

    /** After a successful login (request 1001) the assessment is loaded again. */
    static final class HraDetailResultCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private final HraDetailActivity activity;

        HraDetailResultCallback(HraDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public final kotlin.Unit invoke() {
            activity.loadDetail();
            // Function0 must return a value, so the Unit instance is returned after the reload
            // starts.
            return kotlin.Unit.INSTANCE;
        }
    }
}
