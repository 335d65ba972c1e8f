package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sg.gov.jallelin.healthhub.R;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;
import standin.webapi.WebApiServer;

/**
 * The content jobs from the dashboard's side menu, on the web API stand-in's content.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    @Before
    public void signedIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WebApiServer server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // A device has an Android ID (the content client sends it as a header); Robolectric's has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d1e3b4a67");
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    /** The dashboard's featured-articles section loads the stand-in's feed; a tapped article opens its detail. */
    @Test
    public void dashboardFeaturedArticleOpensItsDetail() throws Exception {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        DirectoryJobsTest.settle();
        ArticlesFragment section = null;
        for (androidx.fragment.app.Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof ArticlesFragment) {
                section = (ArticlesFragment) f;
            }
        }
        AppointmentItem.ArticleItem.ArticlesViewModel model = ((ArticlesBinding) androidx.databinding.DataBindingUtil
                .getBinding(section.getView())).getViewModel();
        assertEquals(2, model.getObservers().size());
        AppointmentItem.ArticleItem first = model.getObservers().get(0);
        first.getClickSubject().onNext(first); // what the article's row sends when tapped
        DirectoryJobsTest.settle();
        Intent detail = null;
        for (Intent i; (i = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            if (ArticleDetailActivity.class.getName().equals(i.getComponent().getClassName())) {
                detail = i;
            }
        }
        ContentItem article = detail.getParcelableExtra("Articles");
        assertEquals("Eat Well, Live Well", article.title);
        assertEquals("Health Promotion Board", article.provider);
        Activity screen = Robolectric.buildActivity(ArticleDetailActivity.class, detail).create().start().get();
        android.webkit.WebView page = screen.findViewById(R.id.webview_content);
        // the article's link to the diabetes risk assessment opens the assessment's questions
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://site/programmes/dra"));
        assertEquals("https://survey.example/DRA/GetQuestions", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * The A-Z list's filter buttons: its categories and its letter index, whose letter lists the
     * stored topics under it; Live Healthy's second button picks a persona.
     */
    @Test
    public void atozListFiltersOpenCategoriesIndexAndPersonas() throws Exception {
        Activity atoz = Robolectric.buildActivity(app.ArticleListingDetailActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_a_z)).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(atoz.findViewById(R.id.action_search)); // its search box, in the action bar
        atoz.findViewById(R.id.button_option1).performClick();
        assertEquals(CategoryListActivity.class.getName(), shadowOf(atoz).getNextStartedActivity().getComponent().getClassName());
        atoz.findViewById(R.id.button_option2).performClick();
        Intent index = shadowOf(atoz).getNextStartedActivity();
        assertEquals(AtoZIndexActivity.class.getName(), index.getComponent().getClassName());
        // a letter of the index opens that letter's topics
        Activity letters = Robolectric.buildActivity(AtoZIndexActivity.class, index).create().start().get();
        android.widget.GridView grid = letters.findViewById(R.id.gridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent topics = shadowOf(letters).getNextStartedActivity();
        assertEquals("A", topics.getStringExtra("Alphabet"));
        assertEquals(java.util.Arrays.asList("Anaemia", "Asthma"), DirectoryJobsTest.shown(
                DirectoryJobsTest.open(varyMatches.class, topics).findViewById(R.id.categoryListView), R.id.textView_category, 0));

        Activity healthy = Robolectric.buildActivity(app.ArticleListingDetailActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_live_healthy)).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        healthy.findViewById(R.id.button_option2).performClick();
        assertEquals(PersonaListActivity.class.getName(), shadowOf(healthy).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Live Healthy and Programmes list their stored items, newest first, and Live Healthy's
     * Categories its articles' categories; an article opened from the list gets its body from the
     * details request and its related items (a programme sharing a keyword). Its page then stops
     * at the hidden template the body goes into.
     */
    @Test
    public void articleListsShowTheirItemsAndAnArticleItsDetails() throws Exception {
        Activity programmes = DirectoryJobsTest.open(app.ArticleListingDetailActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_programmes));
        assertEquals(java.util.Arrays.asList("Active Family Weekends"),
                DirectoryJobsTest.shown(programmes.findViewById(R.id.listView_items), R.id.textView_title, 1));
        Activity healthy = DirectoryJobsTest.open(app.ArticleListingDetailActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_live_healthy));
        ListView list = healthy.findViewById(R.id.listView_items);
        assertEquals(java.util.Arrays.asList("Walking for a Healthy Heart", "Five Ways to Eat More Greens", "Sleep Better Tonight"),
                DirectoryJobsTest.shown(list, R.id.textView_title, 1));
        healthy.findViewById(R.id.button_option1).performClick();
        assertEquals(java.util.Arrays.asList("Active Living", "Mental Wellbeing", "Nutrition"), DirectoryJobsTest.shown(DirectoryJobsTest.open(
                CategoryListActivity.class, shadowOf(healthy).getNextStartedActivity()).findViewById(R.id.categoryListView), R.id.textView_category, 0));
        list.getAdapter().getView(1, null, list).performClick();
        ArticleDetailActivity article = DirectoryJobsTest.open(ArticleDetailActivity.class, shadowOf(healthy).getNextStartedActivity());
        assertEquals("<p>Walking for a Healthy Heart: what to know and what to do.</p>", article.article.content);
        assertEquals("Active Family Weekends", article.relatedItems.get(0).title);
    }

    /** An article shared as a tweet, with no Twitter app, opens the web intent with its whole title and link. */
    @Test
    public void articleTweetWithoutTheAppOpensTheWebIntentWithTheWholeTitleAndLink() {
        ContentItem item = new ContentItem();
        item.title = "Greens & Grains: 5 Tips";
        item.link = "https://www.healthhub.sg/live-healthy/greens?src=app&lang=en";
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("Articles", item)).create().start().get();
        article.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_done));
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        share.findViewById(R.id.button_tweet).performClick();
        android.net.Uri tweet = shadowOf(article).getNextStartedActivity().getData();
        assertEquals(item.title, tweet.getQueryParameter("text"));
        assertEquals(item.link, tweet.getQueryParameter("url"));
        assertFalse(share.isShowing());
    }

    /** A link of an article's page opens in a browser tab at its own address, capitals kept. */
    @Test
    public void articleLinkOpensItsOwnAddress() {
        Activity screen = Robolectric.buildActivity(ArticleDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ArticleDetailActivity.class).putExtra("Articles", new ContentItem())).create().start().get();
        android.webkit.WebView page = screen.findViewById(R.id.webview_content);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://forms.example/Apply?Ref=AbC"));
        assertEquals("https://forms.example/Apply?Ref=AbC", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** A page link to an article the service has not shows the service's error and ends the loading. */
    @Test
    public void articleLinkToAMissingArticleShowsTheError() throws Exception {
        ContentItem item = new ContentItem();
        item.id = "202";
        ArticleDetailActivity screen = DirectoryJobsTest.open(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("Articles", item));
        android.webkit.WebView page = screen.findViewById(R.id.webview_content);
        android.app.Dialog earlier = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, WebApiServer.start().baseUrl() + "live-healthy/999/gone"));
        DirectoryJobsTest.settle();
        assertNotSame(earlier, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(android.view.View.GONE, screen.loadingProgress.getVisibility());
    }

    /** An article's page script keeps a backslash and a line break of its description escaped in the string, so it still parses. */
    @Test
    public void articleScriptEscapesBackslashAndLineBreakOfItsDescription() {
        ContentItem item = new ContentItem();
        item.title = "Sleep Better Tonight";
        item.provider = "Health Promotion Board";
        item.description = "Sleep 7\\8 hours.\nWake up fresh.";
        item.imageUrl = "";
        item.providerUrl = "";
        Activity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("Articles", item)).create().start().get();
        android.webkit.WebView page = article.findViewById(R.id.webview_content);
        shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
        String script = shadowOf(page).getLastLoadedUrl();
        assertTrue(script, script.contains("description: 'Sleep 7\\\\8 hours.\\nWake up fresh.'"));
    }

    /** A medication's details (as the medication list's row opens them) show the articles sharing a word with its name. */
    @Test
    public void medicationShowsItsRelatedArticles() throws Exception {
        com.activeandroid.ActiveAndroid.dispose();
        Robolectric.setupContentProvider(MedicationContentProvider.class, "sg.gov.jallelin.healthhub");
        // the setting the screen shows related articles under (nothing in the first commit writes it)
        AppUtils.saveGeneralValue(RuntimeEnvironment.getApplication(), "key_hide_pml_related_article", "true");
        sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication medication = new sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedication();
        medication.MedicationName = "Metformin 500mg";
        medication.MedicationType = "Self";
        medication.Status = "Active";
        medication.save();
        Activity details = DirectoryJobsTest.open(MedicationDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MedicationDetailsActivity.class).putExtra("MedType", "Self").putExtra("Pml_Details", medication));
        androidx.viewpager.widget.ViewPager pager = details.findViewById(R.id.viewPager_featured);
        assertEquals(1, pager.getAdapter().getCount());
        android.view.View page = (android.view.View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("Diabetes: Managing Blood Sugar", ((android.widget.TextView) page.findViewById(R.id.textView_featuredTitle)).getText().toString());
    }

    /** Help & FAQ opens the static pages screen, whose web view loads the FAQ page the menu names. */
    @Test
    public void helpMenuLoadsTheFaqPage() throws Exception {
        Intent intent = DirectoryJobsTest.fromMenu(R.id.nav_menu_item_help_faq);
        Activity help = Robolectric.buildActivity(StaticPagesActivity.class, intent).create().start().get();
        DirectoryJobsTest.settle();
        android.webkit.WebView web = help.findViewById(R.id.webview_staticpages);
        assertEquals(intent.getStringExtra("URL"), shadowOf(web).getLastLoadedUrl());
        // a rewards FAQ link opens the rewards FAQ page, which keeps its own FAQ links in place
        String base = WebApiServer.start().baseUrl();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "rewards/faqs#points"));
        Intent faq;
        while (!StaticPagesActivity.class.getName().equals((faq = shadowOf(help).getNextStartedActivity()).getComponent().getClassName())) {
            // the installation-source check's error screen
        }
        Activity faqs = Robolectric.buildActivity(StaticPagesActivity.class, faq).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView page = faqs.findViewById(R.id.webview_staticpages);
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, base + "rewards/faqs#redeem"));
    }

    /** Terms of Use from the side menu shows the stand-in's "mobile-terms" page. */
    @Test
    public void termsMenuShowsTheTermsPage() throws Exception {
        Intent intent = DirectoryJobsTest.fromMenu(R.id.nav_menu_item_terms);
        Activity terms = Robolectric.buildActivity(StaticPagesActivity.class, intent).create().start().get();
        DirectoryJobsTest.settle();
        android.webkit.WebView web = terms.findViewById(R.id.webview_staticpages);
        String shown = String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL() == null ? shadowOf(web).getLastLoadData()
                : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(shown, shown.contains("Use this app for your own health records."));
    }

    /** The notice page whose reply holds no content, with nothing cached, keeps the offline page, not a blank one. */
    @Test
    public void noticeWithoutContentShowsTheOfflinePage() throws Exception {
        com.google.gson.JsonObject notice = null;
        for (com.google.gson.JsonElement e : WebApiServer.start().collection("StaticContent")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("mobilenotice")) {
                notice = e.getAsJsonObject();
            }
        }
        com.google.gson.JsonElement content = notice.remove("content");
        try {
            Intent intent = new Intent().putExtra("ContentName", "mobilenotice").putExtra("URL", "").putExtra("Title", "Notice");
            Activity page = Robolectric.buildActivity(StaticPagesActivity.class, intent).create().start().get();
            DirectoryJobsTest.settle();
            android.webkit.WebView web = page.findViewById(R.id.webview_staticpages);
            assertEquals(page.getString(R.string.content_offline_page), shadowOf(web).getLastLoadDataWithBaseURL().data);
        } finally {
            notice.add("content", content);
        }
    }

    /** The side menu's Payments opens the web view screen on the payments page. */
    @Test
    public void paymentsMenuLoadsThePaymentsPage() throws Exception {
        Activity page = Robolectric.buildActivity(WebViewActivity.class, DirectoryJobsTest.fromMenu(R.id.nav_menu_item_payments)).create().start().get();
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/public/payments/mobile"));
    }

    /** Useful information (as the medication menu opens it) shows the stand-in's "pml-user-info" page. */
    @Test
    public void usefulInformationShowsItsStaticPage() throws Exception {
        Activity info = Robolectric.buildActivity(UsefulInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsefulInformationActivity.class)).create().start().get();
        DirectoryJobsTest.settle();
        android.webkit.WebView web = info.findViewById(R.id.pml_useful_info);
        String shown = String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL() == null ? shadowOf(web).getLastLoadData()
                : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertTrue(shown, shown.contains("Take your medicines as your doctor tells you."));
        // a mailto: link of the page opens an e-mail to that address
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:pharmacy@example.org"));
        Intent mail;
        while (!Intent.ACTION_SEND.equals((mail = shadowOf(info).getNextStartedActivity()).getAction())) {
            // the installation-source check's error screen
        }
        assertEquals("pharmacy@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The booklet landing from the side menu puts its four sections in their frames (biometrics: BookletBiometricsTest). */
    @Test
    public void bookletLandingShowsItsSections() throws Exception {
        Activity booklet = Robolectric.buildActivity(app.VhbLandingActivity.class,
                DirectoryJobsTest.fromMenu(R.id.nav_menu_item_my_health_booklet)).create().start().get();
        DirectoryJobsTest.settle();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) booklet).getSupportFragmentManager();
        assertTrue(fm.findFragmentById(R.id.content_vhb_landing_biometrics) instanceof BmiFragment);
        assertTrue(fm.findFragmentById(R.id.content_vhb_landing_health_records) instanceof app.VhbHealthRecordsFragment);
        assertTrue(fm.findFragmentById(R.id.content_vhb_landing_screening_eligibility) instanceof RedirectFragment);
        assertTrue(fm.findFragmentById(R.id.content_vhb_landing_lifestyles) instanceof app.VhbLifestylesFragment);
        // reloaded (e.g. after a sign-in), the sections are new; a tap on the screening card opens its screen once
        ((app.VhbLandingActivity) booklet).onAuthSuccess(null);
        DirectoryJobsTest.settle();
        while (shadowOf(booklet).getNextStartedActivity() != null) {
            // the installation-source check's error screen
        }
        java.util.List<Throwable> errors = new java.util.ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) booklet).get(app.VhbLandingViewModel.class)
                .screeningEligibility.value.clicks.onNext(new Object());
        DirectoryJobsTest.settle();
        RxJavaPlugins.setErrorHandler(null);
        assertTrue(errors.toString(), errors.isEmpty()); // the replaced section's subscription is gone
        assertEquals(ScreeningEligibilityActivity.class.getName(), shadowOf(booklet).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(booklet).getNextStartedActivity());
    }

    /** A child's milestone screen (child list row, then its "Developmental Milestones" row) opens a bite-size reading with the stand-in's content. */
    @Test
    public void milestoneBiteSizeReadingShowsItsContent() throws Exception {
        com.google.gson.JsonArray members = WebApiServer.start().collection("FamilyMembers");
        while (members.size() > 0) {
            members.remove(0);
        }
        com.google.gson.JsonObject child = new com.google.gson.JsonObject();
        child.addProperty("MemberId", "3");
        child.addProperty("DisplayName", "Tan Xiao Ming");
        child.addProperty("DateOfBirth", "2024-02-01T00:00:00");
        child.addProperty("Relationship", "Child");
        members.add(child);
        Activity landing = Robolectric.buildActivity(app.ChildrenHealthActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView children = landing.findViewById(R.id.listView_childList);
        children.getAdapter().getView(0, null, children).performClick();
        Activity details = Robolectric.buildActivity(ChildDetailsActivity.class, shadowOf(landing).getNextStartedActivity()).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView records = details.findViewById(R.id.listView_records);
        for (int i = 0; i < records.getAdapter().getCount(); i++) {
            android.view.View row = records.getAdapter().getView(i, null, records);
            android.widget.TextView text = row.findViewById(R.id.textView_title);
            if (text != null && "Developmental Milestones".contentEquals(text.getText())) {
                row.performClick();
            }
        }
        MilestoneActivity screen = Robolectric.buildActivity(MilestoneActivity.class, shadowOf(details).getNextStartedActivity()).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((app.MilestoneDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_fragment)).onBiteSizeItemSelected("101");
        shadowOf(Looper.getMainLooper()).idle();
        BiteSizeContentFragment reading = (BiteSizeContentFragment) screen.getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        // the script the reading's page is given carries the item's body
        String script = BiteSizeContentFragment.getScript(reading);
        assertEquals("<p>Talking with your toddler</p>", new org.json.JSONObject(script.substring("var obj = ".length(),
                script.length() - 1)).getString("content"));
    }
}
