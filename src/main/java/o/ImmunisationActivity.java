/*
 * Shows one child's immunisation screen, with a header filled from the launching intent (masked
 * NRIC, name, age, photo) and a tabbed pager built by UpcomingPastPagerAdapter. The info menu item
 * fetches the Vaccination static content on a background thread. ContentMessageHandler receives
 * that result and calls showHtmlDialog, which reuses the single WebView created in onCreate. That
 * WebView's client keeps links out of the WebView: PDFs and web links go to UiUtils.openUrl, and
 * A-Z links go to ArticleDetailActivity.
 */
package o;

import app.BaseActivity;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class ImmunisationActivity extends BaseActivity {
    private TextView nameView;
    private ActionBar actionBar;
    private ContentLoader htmlLoader;
    private ImageView arrowRight;
    private ImageView childImage;
    private TextView nricView;
    private ChildInfo childInfo;
    private TextView ageView;
    /**
     * Built once in onCreate and reused by every showHtmlDialog call, so it has to be detached
     * from its previous dialog before each reuse.
     */
    WebView webView;
    private int initialPosition = 10;

    static String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle bundle) {
        app.HealthSummary healthSummary;
        super.onCreate(bundle);
        setContentView(sg.gov.jallelin.healthhub.R.layout.activity_immunisation);
        this.actionBar = getActionBar();
        UiUtils.setupActionBar(this, this.actionBar, sg.gov.jallelin.healthhub.R.drawable.actionbar_familyhealth);
        this.ageView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_age);
        this.nameView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_displayName);
        this.nricView = (TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_nric);
        this.childImage = (ImageView) findViewById(sg.gov.jallelin.healthhub.R.id.imageView_childImage);
        this.arrowRight = (ImageView) findViewById(sg.gov.jallelin.healthhub.R.id.imageView_arrowRight);
        ((TextView) findViewById(sg.gov.jallelin.healthhub.R.id.textView_disclaimer)).setText(Html.fromHtml(common.AppUtils.translate(this, "disclaimer_fh_immunisation_details")));
        this.webView = new WebView(this);
        GeneralUtils.configureWebView(this.webView);
        final ImmunisationActivity activity = this;
        this.webView.setWebViewClient(new WebViewClient() {
            // Returning true for every URL stops the WebView from navigating itself; a URL
            // matching none of the branches, such as a non-http scheme, is silently dropped.
            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // The PDF check comes first, so a PDF link under an A-Z path opens externally
                // rather than as an article; a missing handler app is only logged.
                if (str.endsWith(".pdf")) {
                    try {
                        UiUtils.openUrl(activity, str);
                    } catch (ActivityNotFoundException e) {
                        ImmunisationActivity.getLogTag();
                        e.getMessage();
                        UiUtils.logError();
                    }
                } else if (str.contains("a-z")) {
                    // Takes the id and category from the last path segments: for a path ending
                    // /eye-care/123/topic, the id is "123" (second from last) and the category is
                    // "eye care" (third from last, hyphens turned to spaces). String.split drops a
                    // trailing empty segment, so a trailing slash shifts which segments are used.
                    ContentItem request = new ContentItem();
                    String[] split = str.split("/");
                    request.id = split[split.length - 2];
                    request.properties = new HashMap();
                    request.properties.put("Category", split[split.length - 3].replace("-", " "));
                    Intent intent = new Intent(activity, ArticleDetailActivity.class);
                    intent.putExtra("A-Z", request);
                    intent.putExtra("Type", "A-Z");
                    activity.startActivity(intent);
                } else if (str.startsWith("http")) {
                    UiUtils.openUrl(activity, str);
                }
                return true;
            }
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.childInfo = (ChildInfo) extras.getParcelable("ChildInfo");
            // Header setup sits in one try, so a missing field or a bad date is logged instead of
            // stopping onCreate; the subtitle below still runs.
            try {
                this.nricView.setText(UiUtils.maskNric(this.childInfo.nric.toString().toUpperCase()));
                this.nameView.setText(this.childInfo.name.toString().toUpperCase());
                this.ageView.setText(app.CommonUtils.describeAge(app.CommonUtils.parseDate(this.childInfo.dateOfBirth, false)));
                this.ageView.setTypeface(AppResources.regularTypeface());
                this.nameView.setTypeface(AppResources.boldTypeface());
                this.nricView.setTypeface(AppResources.regularTypeface());
                this.arrowRight.setVisibility(8);
                // Uses the child's own photo path when it is set. Otherwise, if
                // AppResources.defaultPhoto() is non-empty, the image is decoded from
                // HHApplication.getProfilePhotoPath(); with neither, the image view keeps its
                // layout default.
                if (!this.childInfo.photoPath.equals("")) {
                    this.childImage.setImageBitmap(common.AppUtils.loadBitmap((Context) this, this.childInfo.photoPath));
                } else if (!AppResources.defaultPhoto().equals("")) {
                    this.childImage.setImageBitmap(app.CommonUtils.base64ToBitmap(HHApplication.getProfilePhotoPath()));
                }
            } catch (Exception e) {
                e.getMessage();
                UiUtils.logError();
            }
            healthSummary = (app.HealthSummary) extras.getParcelable("HealthSummary");
            UiUtils.setActionBarSubtitle(this.actionBar, healthSummary.title);
        }
        UiUtils.trackScreen(this, "MyHealth - Children's Health - Child - Immunisations/Vaccinations");
        // The adapter gets the same childInfo plus initialPosition, and the TabLayout then takes
        // its tabs from this pager.
        UpcomingPastPagerAdapter pagerAdapter = new UpcomingPastPagerAdapter(this, getSupportFragmentManager(), this.childInfo, this.initialPosition);
        ViewPager pagerView = (ViewPager) findViewById(sg.gov.jallelin.healthhub.R.id.viewpager_children_immunisation);
        pagerView.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(sg.gov.jallelin.healthhub.R.id.tab_children_immunisation)).setupWithViewPager(pagerView);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // 1001 matches the request code SubmitSuccessHandler passes with SingpassLoginActivity. On
        // that code the result is ignored and HHDashboardActivity is brought forward; any other
        // code goes to the base class.
        if (i == 1001) {
            Navigator navigator = new Navigator(this);
            Intent mainIntent = new Intent(navigator.context, HHDashboardActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            mainIntent.setFlags(603979776);
            navigator.context.startActivity(mainIntent);
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so this animation replaces the default back transition.
        overridePendingTransition(sg.gov.jallelin.healthhub.R.anim.directory_back_enter, sg.gov.jallelin.healthhub.R.anim.directory_back_exit);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(sg.gov.jallelin.healthhub.R.menu.menu_done, menu);
        // Reuses the done item as an info button by swapping its icon; selecting it opens the
        // vaccination content.
        menu.findItem(sg.gov.jallelin.healthhub.R.id.action_done).setIcon(sg.gov.jallelin.healthhub.R.drawable.icon_info);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case sg.gov.jallelin.healthhub.R.id.action_done:
                try {
                    // ContentMessageHandler hides this indicator once the task posts its message.
                    // The handler is created here on the main thread, so that callback also runs
                    // there.
                    UiUtils.showLoading(this);
                    this.htmlLoader = new ContentLoader(this);
                    this.htmlLoader.new StaticContentTask(new ContentMessageHandler(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"Vaccination"});
                } catch (Exception e) {
                    e.getMessage();
                    UiUtils.logError();
                }
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onDestroy() {
        ActivityStack.remove(this);
        super.onDestroy();
    }

    /**
     * Shows the given HTML in an alert dialog whose view is the shared WebView, with a Close
     * button; any failure is logged and no dialog appears.
     */
    static void showHtmlDialog(ImmunisationActivity activity, String str) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("");
            // A view can have only one parent, so the WebView is first pulled out of the previous
            // dialog's container; the cast assumes that container is a FrameLayout.
            if (activity.webView.getParent() != null) {
                ((FrameLayout) activity.webView.getParent()).removeView(activity.webView);
            }
            activity.webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
            builder.setView(activity.webView);
            builder.setNegativeButton("Close", new DialogDismissListener());
            builder.show();
        } catch (Exception e) {
            e.getMessage();
            UiUtils.logError();
        }
    }
}
