/*
 * Shows a maintenance web page and lets the user check whether maintenance is over. The configured
 * URL is loaded into the web view on every resume, and MaintenanceWebViewClient switches the
 * screen between a loading state and the page through showLoading and showContent. The refresh
 * menu item asks the SharePoint ticker service for its status off the main thread. Status "S"
 * opens the dashboard and finishes the activity, and any other status reloads the page. Views are
 * looked up through a per-view cache, which is cleared together with the pending request when the
 * view is destroyed.
 */
package o;

import app.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService;
import sg.gov.jallelin.healthhub.data.source.remote.sharepoint.responses.GetTickerMessageResponse;

public final class MaintenanceFragment extends BaseFragment {

    /**
     * Kept from onCreateOptionsMenu so the loading and content states can hide and show the
     * refresh item. It stays null until the options menu is created, and both toggles allow for
     * that.
     */
    private Menu menu;

    /**
     * The pending ticker request, disposed in onDestroyView so its consumers do not run against a
     * destroyed view.
     */
    private Disposable refreshDisposable;

    /** Lets the web view client switch the screen to its loading state. */
    public static final void showLoading(MaintenanceFragment maintenanceFragment) {
        maintenanceFragment.updateLoadingViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(sg.gov.jallelin.healthhub.R.layout.fragment_maintenance, viewGroup, false);
        // Action bar styling and the options menu need getActivity(), so they are only set up
        // while attached. setHasOptionsMenu makes the system call onCreateOptionsMenu, which fills
        // the menu field.
        if (isAdded()) {
            Dialogs.setBackground(getActivity(), getActivity().getActionBar(), sg.gov.jallelin.healthhub.R.drawable.actionbar_bg);
            Dialogs.setTitle(getActivity().getActionBar(), "Maintenance");
            getActivity().getActionBar().setDisplayHomeAsUpEnabled(false);
            setHasOptionsMenu(true);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Checks.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        WebView webView = (WebView) findView(sg.gov.jallelin.healthhub.R.id.webview_maintenance);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Appends the app marker to the default user agent
        settings.setUserAgentString(settings.getUserAgentString() + " [HHSG] ");
        // The client gets a back reference to this fragment so page start, finish and error events
        // can switch the loading views.
        webView.setWebViewClient(new MaintenanceWebViewClient(webView, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        WebView webView = (WebView) findView(sg.gov.jallelin.healthhub.R.id.webview_maintenance);
        Context context = getContext();
        // AppConfig is created and initialised on first use only; later resumes reuse the same
        // instance and its url.
        if (AppConfig.instance == null) {
            AppConfig.instance = new AppConfig();
            AppConfig.init(context, AppConfig.instance);
        }
        // Reloading on every resume refreshes the page whenever the user returns, and the client's
        // onPageStarted then shows the loading state.
        webView.loadUrl(AppConfig.instance.url);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared SessionState flag is true from this fragment's onStart until its onStop
        // clears it.
        SessionState.instance.active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        SessionState.instance.active = false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Checks.checkParameterIsNotNull(menu, "menu");
        Checks.checkParameterIsNotNull(menuInflater, "inflater");
        Activity activity = getActivity();
        // A missing activity goes to Checks.throwNpe before the activity's inflater is used, and
        // the menu is kept for the loading toggles.
        if (activity == null) {
            Checks.throwNpe();
        }
        Checks.checkNotNull(activity, "activity!!");
        activity.getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.menu_maintenance, menu);
        this.menu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterIsNotNull(menuItem, "item");
        // Only the refresh item is handled here; every other item goes to the base class.
        if (menuItem.getItemId() != sg.gov.jallelin.healthhub.R.id.action_refresh) {
            return super.onOptionsItemSelected(menuItem);
        }
        // The refresh item is hidden and the progress bar shown before the request starts, and
        // stay so until a consumer or the web view client restores the content.
        updateLoadingViews();
        SharePointServiceFactory serviceProvider = SharePointServiceFactory.INSTANCE;
        Context context = getContext();
        if (context == null) {
            Checks.throwNpe();
        }
        Checks.checkNotNull(context, "context!!");
        final MaintenanceFragment fragment = this;
        // The request runs on the io scheduler and its result arrives on the main thread, so both
        // consumers may touch views directly.
        this.refreshDisposable = serviceProvider.create(context, HHSharePointService.class).getTickerMessage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer) new Consumer() {
            @Override
            public final void accept(Object obj) {
                // Status "S" means maintenance is over
                if (Checks.areEqual((Object) ((GetTickerMessageResponse) obj).getStatus(), (Object) "S")) {
                    MaintenanceFragment.navigateToMain(fragment);
                    return;
                }
                // Any other status reloads the page with the same lazy AppConfig setup as
                // onResume; the web view client restores the content state when the page finishes.
                WebView webView = (WebView) fragment.findView(sg.gov.jallelin.healthhub.R.id.webview_maintenance);
                Context context2 = fragment.getContext();
                if (AppConfig.instance == null) {
                    AppConfig.instance = new AppConfig();
                    AppConfig.init(context2, AppConfig.instance);
                }
                webView.loadUrl(AppConfig.instance.url);
            }
        }, (Consumer) new Consumer() {
            @Override
            public final void accept(Object obj) {
                // Failures are logged, and the page and refresh item are shown again.
                FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, (Throwable) obj);
                MaintenanceFragment.showContent(fragment);
            }
        });
        return true;
    }

    /**
     * Loading state: refresh item hidden, progress bar visible, web view gone. Each view is
     * null-checked because this can run before the menu exists, or when findView has no root view
     * and returns null.
     */
    private final void updateLoadingViews() {
        MenuItem findItem;
        Menu menu2 = this.menu;
        if (menu2 != null && (findItem = menu2.findItem(sg.gov.jallelin.healthhub.R.id.action_refresh)) != null) {
            findItem.setVisible(false);
        }
        ProgressBar progressBar = (ProgressBar) findView(sg.gov.jallelin.healthhub.R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
        WebView webView = (WebView) findView(sg.gov.jallelin.healthhub.R.id.webview_maintenance);
        if (webView != null) {
            webView.setVisibility(8);
        }
    }

    /**
     * Opens the dashboard with flags set on the intent, then finishes the hosting activity so the
     * maintenance screen is removed. Reached when the ticker reports status "S".
     */
    public static final void navigateToMain(MaintenanceFragment maintenanceFragment) {
        Intent intent = new Intent(maintenanceFragment.getContext(), HHDashboardActivity.class);
        intent.setFlags(67108864 | 536870912);
        Context context = maintenanceFragment.getContext();
        if (context == null) {
            Checks.throwNpe();
        }
        context.startActivity(intent);
        Activity activity = maintenanceFragment.getActivity();
        if (activity == null) {
            Checks.throwNpe();
        }
        activity.finish();
    }

    /**
     * Inverse of updateLoadingViews. It is called by the web view client when a page finishes or
     * fails, and by the refresh error consumer.
     */
    public static final void showContent(MaintenanceFragment maintenanceFragment) {
        MenuItem findItem;
        Menu menu2 = maintenanceFragment.menu;
        if (menu2 != null && (findItem = menu2.findItem(sg.gov.jallelin.healthhub.R.id.action_refresh)) != null) {
            findItem.setVisible(true);
        }
        ProgressBar progressBar = (ProgressBar) maintenanceFragment.findView(sg.gov.jallelin.healthhub.R.id.progress_bar);
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        WebView webView = (WebView) maintenanceFragment.findView(sg.gov.jallelin.healthhub.R.id.webview_maintenance);
        if (webView != null) {
            webView.setVisibility(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing drops an in-flight refresh so neither consumer runs after the view is gone,
        // and the field is reset for a later view.
        if (this.refreshDisposable != null) {
            this.refreshDisposable.dispose();
            this.refreshDisposable = null;
        }
        // Clearing the cache drops the old view hierarchy. Without it, findView would go on
        // returning views from the destroyed layout after the view is recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Maps view ids to views found under the current root view, filled lazily by findView.
     */
    private HashMap viewCache;
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached view is returned at once. An id whose earlier lookup stored null gets null from
        // the map and falls through to findViewById again, so missing views are in effect not
        // cached.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no root view, before onCreateView or after onDestroyView, null is returned and
        // nothing is cached.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
