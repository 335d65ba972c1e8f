package app;

import o.HealthApiService;
import o.UrlConfig;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;
import o.HHApplication;

/**
 * Detail screen for the assessment whose id arrives in the "id" extra.
 */
public class HraDetailActivity extends BaseActivity implements RetryPrompt.OnRetryListener {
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
            UrlConfig.initialize(this, UrlConfig.instance = new UrlConfig());
        }

        this.disposables = new CompositeDisposable();
        this.apiService = HHApplication.getApiClient().createService(HealthApiService.class);

        Bundle bundle = getIntent().getExtras();
        // Without the extra, assessmentId stays null and is sent as is.
        if (bundle != null && bundle.containsKey("id")) {
            this.assessmentId = bundle.getString("id");
        }

        webView = (WebView) this.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        // The web view stays hidden and the progress bar visible until a result arrives.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        loadDetail();
    }

    /**
     * If the request cannot be started, the error is reported and the progress bar is hidden.
     */
    final void loadDetail() {
        try {
            io.reactivex.disposables.Disposable disposable = this.apiService.getAssessmentDetail(this.assessmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HraDetailSuccessConsumer(this), new HraDetailErrorConsumer(this));

            // Tracked so that onDestroy disposes it before the consumers can touch views.
            this.disposables.add(disposable);
        } catch (Exception e) {
            e.getMessage();
            o.Dialogs.reportError();

            this.progressBar.setVisibility(View.GONE);
        }
    }

    public final void showDetail(HraDetailResult result) {
        View view = emptyView;
        ErrorMessages errorMessages = ErrorMessages.INSTANCE;
        showEmptyView(view, ErrorMessages.format(result.code, result.message), null, null);
    }

    public final void onLoadError(Throwable error) {
        o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, error);
        showEmptyView(this.emptyView, "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.", null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Check which request we're responding to
            if (requestCode == 1001) {
                new ActivityResultHandler(this).handle(resultCode, new HraDetailResultCallback(this));
            }
            else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, e);
        }
    }

    @Override
    public final void onRetry(String value) {
        // Retries with the same assessmentId.
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.disposables.clear();
    }
}
