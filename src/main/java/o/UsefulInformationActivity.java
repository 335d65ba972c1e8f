/*
 * Shows static useful-information content in a web view. onCreate sets up the action bar and
 * navigation, then installs a web view client that turns two special URL prefixes into in-app
 * screens. It then starts a StaticContentTask for the content key, and UsefulInfoHandler receives
 * the result and fills the same web view. findCachedView memoises view lookups by id, so onCreate
 * and the handler work with one view instance.
 */
package o;

import kotlin.text.StringsKt;
import app.BaseActivity;
import android.app.ActionBar;
import app.AppWebViewClient;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Locale;

import sg.gov.jallelin.healthhub.R;

public final class UsefulInformationActivity extends BaseActivity {
    private HashMap viewCache;
    private ContentLoader loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useful_information);
        Context context = this;
        ActionBar actionBar = getActionBar();
        Locale locale = Locale.US;
        String upperCase = "Useful Information".toUpperCase(locale);
        UiUtils.setupActionBar(context, actionBar, R.drawable.actionbar_personalhealth, upperCase);
        // Marks the medication item as active in the bottom navigation.
        bottomNavigation.setActiveItemId(R.id.bottom_nav_item_medication);
        this.loader = new ContentLoader(context);
        final UsefulInformationActivity activity = this;
        ((AppWebView) findCachedView(R.id.pml_useful_info)).setWebViewClient(new AppWebViewClient() {
            {
                // the base client opens mailto:, tel: and outside links with this context
                context = activity;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // URLs starting with the goto_directory prefix open DirectoryActivity, and those
                // starting with the goto_appointments_page prefix open MwrActivity in Appointments
                // mode. Both return true so the web view does not load them; the prefix match is
                // case-sensitive.
                if (str != null) {
                    boolean isDirectory = StringsKt.startsWith((CharSequence) str, (CharSequence) "http://goto_directory", false);
                    if (isDirectory) {
                        Intent newInstance = new Intent((Context) activity, DirectoryActivity.class);
                        activity.startActivity(newInstance);
                    } else {
                        boolean startsWith = StringsKt.startsWith((CharSequence) str, (CharSequence) "http://goto_appointments_page", false);
                        if (startsWith) {
                            Intent newInstance2 = new Intent((Context) activity, MwrActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Type", "Appointments");
                            newInstance2.putExtras(bundle);
                            activity.startActivity(newInstance2);
                        } else {
                            // Any other URL, and a null one, is left to the base client.
                            return super.shouldOverrideUrlLoading(webView, str);
                        }
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, str);
            }
        });
        UiUtils.applyDecor(context);
        try {
            UsefulInfoHandler usefulInfoHandler = new UsefulInfoHandler(this);
            ContentLoader usefulInfoLoader = this.loader;
            // The task runs on the shared thread pool, and the handler created here delivers its
            // result back on the main thread.
            usefulInfoLoader.new StaticContentTask((Handler) usefulInfoHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"pml-user-info"});
        } catch (Exception e) {
            // A failure to start the task is reported instead of crashing onCreate.
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this, (Throwable) e);
        }
    }

    /**
     * Looks up each id once and keeps the view in viewCache; an id with no view stores null, so
     * later calls for it call findViewById again.
     */
    public final View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
