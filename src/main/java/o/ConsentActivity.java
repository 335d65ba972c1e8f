package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.R;

public class ConsentActivity extends BaseActivity {
    private CompositeDisposable disposables;
    private ConsentApi consentSingle;
    private BroadcastReceiver finishReceiver;
    private ContentLoader loader;
    WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewWithNav(R.layout.activity_consent, false);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            app.AppUtils.setActionBar(this, actionBar, R.drawable.actionbar_login, "CONSENT");
            actionBar.setDisplayOptions(16);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sg.gov.jallelin.healthhub.ACTION_FINISH_ACTIVITY");
        final ConsentActivity activity = this;
        // Any broadcast of the finish action closes this screen, even when it is not in front. The
        // receiver is unregistered in onDestroy().
        this.finishReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                activity.finish();
            }
        };
        registerReceiver(this.finishReceiver, intentFilter);
        this.loader = new ContentLoader(this);
        this.disposables = new CompositeDisposable();
        this.consentSingle = HHApplication.getApiClient().create(ConsentApi.class);
        Button button = (Button) findViewById(R.id.button_agree);
        button.setTypeface(HHApplication.getRegularTypeface());
        Button button2 = (Button) findViewById(R.id.button_cancel);
        button2.setTypeface(HHApplication.getRegularTypeface());
        this.webView = (WebView) findViewById(R.id.webview_consent);
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Links in the consent page whose URL contains "goto" plus a known page name open in
        // StaticPagesActivity. All other URLs fall through to the default handling.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (str.contains("goto")) {
                    if (str.contains("termsofuse")) {
                        Context context = activity;
                        // If the launch fails, the error is reported. The method still returns
                        // true, so the WebView does not navigate to the link itself.
                        try {
                            Intent intent = new Intent(context, StaticPagesActivity.class);
                            intent.setFlags(65536);
                            intent.putExtra("Title", "Terms Of Use");
                            intent.putExtra("ContentName", "mobile-terms");
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                            Dialogs.reportError();
                        }
                        return true;
                    } else if (str.contains("privacypolicy")) {
                        Context context = activity;
                        try {
                            Intent intent = new Intent(context, StaticPagesActivity.class);
                            intent.setFlags(65536);
                            intent.putExtra("Title", "Privacy Policy");
                            intent.putExtra("ContentName", "mobile-privacy");
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                            Dialogs.reportError();
                        }
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, str);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.showProgress(ConsentActivity.this);
                // The consent request runs on the io scheduler, and its result is delivered on the
                // main thread. The subscription is kept so that onDestroy() can drop it.
                ConsentActivity.this.disposables.add(ConsentActivity.this.consentSingle.acceptConsent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Dispatcher(ConsentActivity.this), new ConsentErrorConsumer(ConsentActivity.this)));
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                app.CommonUtils.logItemEvent(ConsentActivity.this, "Consent", "Disagree", "SingPass");
                // The launching intent is returned with Agree=false, so the caller sees the
                // refusal in its result data.
                Intent intent = ConsentActivity.this.getIntent();
                intent.putExtra("Agree", false);
                ConsentActivity.this.setResult(0, intent);
                ConsentActivity.this.finish();
            }
        });
        app.AppUtils.putSecretData((Context) this, "", "mobile-consent");
        // The progress indicator stays up until ConsentHandler receives the loaded text.
        AppUtils.showProgress(this);
        // The text loads off the main thread. ConsentHandler was created here on the main thread,
        // so its reply can touch the WebView.
        this.loader.new StaticContentTask(new ConsentHandler(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"mobile-consent"});
        app.CommonUtils.logScreenView(this, "Consent");
    }

    @Override
    public void onDestroy() {
        // This must stay paired with registerReceiver() in onCreate(). Clearing the disposables
        // stops a pending consent reply from reaching a destroyed activity.
        unregisterReceiver(this.finishReceiver);
        this.disposables.clear();
        super.onDestroy();
    }

    // Back navigation is disabled on the consent screen.
    @Override
    public void onBackPressed() {
    }
}
