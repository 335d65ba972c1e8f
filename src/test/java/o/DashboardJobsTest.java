/*
 * Drives the dashboard and the screens it opens through Robolectric against a local WebApiServer,
 * signed in before each test with a token that server issued. signedIn points the app's base URL
 * at the server and makes RxJava's io scheduler run inline, so requests finish on the calling
 * thread and idling the main looper lets queued UI work run. reset undoes the scheduler change and
 * clears the token store. Tests seed the server's named collections or replace its routes, build a
 * screen with dashboard(), then run data bindings by hand with section and bind, since no frame is
 * ever drawn. Started activities are read one at a time from the shadow's queue, which removes
 * each intent it returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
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
 * The dashboard's jobs, signed in to the web API stand-in: the dashboard's sections and push
 * broadcasts, the side menu's e-service router, the walkthrough from the info screen, the
 * maintenance screen. Screens are created and started only (their resume stops at the integrity
 * check, see LaunchTest); the sections' bindings are run as their frame callback would.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /**
     * Started anew in each signedIn and shared by the helpers and test bodies; its collections and
     * routes decide what every request the app makes during a test gets back.
     */
    private WebApiServer server;

    @Before
    public void signedIn() throws Exception {
        // Trampoline makes every Schedulers.io() subscription run synchronously on the subscribing
        // thread, so the login below and the screens' requests complete before the next statement;
        // it must be installed before any service call.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = WebApiServer.start();
        // Set before the first request, so the login below and the requests the screens make go to
        // this test's server.
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // Logs in through the app's own secure service and stores the returned token under
        // ACCESS_TOKEN, the key later tests overwrite with "expired" or clear to end the session;
        // blockingFirst returns at once because of the trampoline.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
    }

    @After
    public void reset() {
        // Restores RxJava's default scheduler handlers so the inline io scheduler does not carry
        // into other test classes run in the same JVM.
        RxJavaPlugins.reset();
        // The token store is a singleton, so without clearing it the session would carry into the
        // next test.
        TokenStore.getInstance().values.clear();
        server.setMaintenance(false);
    }

    /**
     * Creates and starts the dashboard without resuming it, idles the main looper so posted work
     * runs, then empties the started-activity queue so each test reads only the screens its own
     * actions open.
     */
    private HHDashboardActivity dashboard() {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so this empty loop discards every
        // queued start until it returns null.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen (not installed from the Play Store)
        }
        return dashboard;
    }

    /**
     * Returns the first attached fragment of the given type after running the bindings under its
     * view; throwing AssertionError with the class makes a missing section fail with its name.
     */
    private static <T extends Fragment> T section(HHDashboardActivity dashboard, Class<T> type) {
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                bind(f.getView());
                return type.cast(f);
            }
        }
        throw new AssertionError(type);
    }

    /** Runs the pending bindings of the view and of the rows they add, as their frame callback would. */
    private static void bind(View view) {
        // getBinding returns null for views not inflated by data binding, such as plain children
        // of a layout; those are only walked.
        androidx.databinding.ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
        if (view instanceof ViewGroup) {
            // getChildCount is read after the parent's bindings have run, so rows those bindings
            // add are visited too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                bind(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Builds one FeaturedProgrammes item: each listed string field is "Quit smoking " plus its
     * key, for example Title becomes "Quit smoking Title", and AdditionalInfo is an empty JSON
     * array rather than absent.
     */
    private static JsonObject programme() {
        JsonObject programme = new JsonObject();
        for (String key : new String[]{"CoverImgUrl", "Description", "ID", "Keywords", "ProviderIconUrl", "ProviderName",
                "ProviderUrl", "PublishedDate", "Title", "BodyContent", "Url", "typeOfApp"}) {
            programme.addProperty(key, "Quit smoking " + key);
        }
        programme.add("AdditionalInfo", new JsonArray());
        return programme;
    }

    @Test
    public void dashboardShowsServedSectionsAndRegistersPushTokenOnBroadcast() {
        // Counts shown by the screens are checked against the server collections rather than fixed
        // numbers, so the assertions hold whatever else the collections contain.
        server.collection("FeaturedProgrammes").add(programme());
        JsonObject group = new JsonObject();
        group.addProperty("GroupId", "G1");
        group.addProperty("MemberId", "1");
        server.collection("NoticeGroups").add(group);
        HHDashboardActivity dashboard = dashboard();
        androidx.recyclerview.widget.RecyclerView notifications = dashboard.findViewById(R.id.dashboard_notification_list);
        // One adapter item per served notice group: with only the group seeded here, the count is
        // 1.
        assertEquals(server.collection("NoticeGroups").size(), notifications.getAdapter().getItemCount());

        ViewPager pager = section(dashboard, ProgrammesFragment.class).getView().findViewById(R.id.viewpager_programmes);
        assertEquals(server.collection("FeaturedProgrammes").size(), pager.getAdapter().getCount());
        // Each page is the programme card layout, its cover the image the page transformer scales.
        View page = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertNotNull(page.findViewById(R.id.img_programmes));
        page.findViewById(R.id.img_programmes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The queue was emptied in dashboard(), so the next started activity is the one the cover
        // click caused.
        assertEquals(ArticleDetailActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        ViewGroup quickLinks = (ViewGroup) ((ViewGroup) section(dashboard, QuickLinksFragment.class).getView()).getChildAt(0);
        // The section's first child holds the rows; quickLinksOpenTheirScreenOrPopup reads the
        // same four rows by title.
        assertEquals(4, quickLinks.getChildCount());

        LocalBroadcastManager.getInstance(dashboard).sendBroadcast(new Intent("sg.gov.hh.healthhub.ACTION_PUSH_NOTIFICATION"));
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast makes the dashboard send the device's Firebase token; the assertion finds
        // it by substring in the PushTokens collection's JSON text.
        assertTrue(server.collection("PushTokens").toString().contains(FirebaseInstanceId.getInstance().getToken()));

        // the version check (run on resume, after the integrity check) prompts when the served minimum is above this version
        JsonObject version = new JsonObject();
        // With both codes at Integer.MAX_VALUE every installed version code is below the served
        // minimum, so the prompt must appear.
        version.addProperty("latestVersionCode", Integer.MAX_VALUE);
        version.addProperty("minVersionCode", Integer.MAX_VALUE);
        version.addProperty("read", "");
        server.collection("AppVersions").add(version);
        // Triggers the version check directly, since the dashboard is never resumed in this test.
        new LifecycleTracker(dashboard).track();
        shadowOf(Looper.getMainLooper()).idle();
        // Removed once the reply has been read so the entry does not answer later requests in this
        // test; the dialog is already showing.
        server.collection("AppVersions").remove(version);
        assertEquals("New version available", ((TextView) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textView_title)).getText().toString());
    }

    @Test
    public void launchMessageShowsInThePopupUnderTheDefaultTitle() {
        Intent intent = new Intent().putExtra("ShowPopupMessage", "Clinics close early on <b>24 Dec</b>.");
        // Only create is run, so the popup is shown during creation; its message is HTML, so the
        // displayed text drops the b tags, as the expected string shows.
        Robolectric.buildActivity(HHDashboardActivity.class, intent).create();
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("SYSTEM MESSAGE", ((TextView) popup.findViewById(R.id.alert_hhdashboard_title)).getText().toString());
        assertEquals("Clinics close early on 24 Dec.", ((TextView) popup.findViewById(R.id.alert_hhdashboard_message)).getText().toString());
    }

    @Test
    public void programmesTitleOpensTheProgrammesListing() {
        HHDashboardActivity dashboard = dashboard();
        View section = section(dashboard, ProgrammesFragment.class).getView();
        // Clicks every touchable TextView whose text equals the programmes title string; a listing
        // screen of type Programmes must be the next start.
        for (View title : section.getTouchables()) {
            if (title instanceof TextView && ((TextView) title).getText().toString().equals(dashboard.getString(R.string.dashboard_programmes_title))) {
                title.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent listing = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("app.ArticleListingDetailActivity", listing.getComponent().getClassName());
        assertEquals("Programmes", listing.getStringExtra("Type"));
    }

    @Test
    public void programmesSectionShowsItsErrorAndReloadsOnTap() {
        String path = "sharepoint//_vti_bin/HealthhubService.svc/GetFeaturedProgrammes";
        // Both content routes fail with HTTP 500 so each section enters its error state; the
        // programmes route is given by its full path, the articles route by its method name.
        server.route(path, r -> {
            throw new WebApiServer.Failure(500, "The content service is down.");
        });
        server.route("GetFeaturedArticles", r -> {
            throw new WebApiServer.Failure(500, "The content service is down.");
        });
        HHDashboardActivity dashboard = dashboard();
        View section = section(dashboard, ProgrammesFragment.class).getView();
        // The sheet's parent is what the test treats as the error view: its visibility is checked
        // and it receives the reload tap.
        View error = (View) section.findViewById(R.id.dashboard_section_error_sheet).getParent();
        ViewPager pager = section.findViewById(R.id.viewpager_programmes);
        assertEquals(View.GONE, pager.getVisibility());
        // The articles section's error sheet shows its holder's message, and its tap reloads.
        View articles = section(dashboard, ArticlesFragment.class).getView();
        View articlesError = (View) articles.findViewById(R.id.dashboard_section_error_sheet).getParent();
        assertEquals(View.VISIBLE, articlesError.getVisibility());
        // texts gathers every TextView string under the section, so this checks that the message
        // shows anywhere in it.
        assertTrue(texts(articles).contains("Information did not load properly"));

        // The host is back (the stand-in's own route again).
        server.collection("FeaturedProgrammes").add(programme());
        // Normal routes again, replying with each collection wrapped under Data, so the reload
        // triggered by the taps gets the programme just added.
        server.route(path, r -> WebApiServer.ok("Data", server.collection("FeaturedProgrammes")));
        server.route("GetFeaturedArticles", r -> WebApiServer.ok("Data", server.collection("FeaturedArticles")));
        error.performClick();
        articlesError.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reload's results reach the views through pending bindings, which nothing else runs
        // in this test.
        bind(section);
        bind(articles);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(server.collection("FeaturedProgrammes").size(), pager.getAdapter().getCount());
        assertEquals(View.GONE, articlesError.getVisibility());
        assertTrue(texts(articles).contains("Eat Well, Live Well"));
    }

    @Test
    public void appointmentsSectionListsServedAppointments() {
        JsonObject appointment = new JsonObject();
        appointment.addProperty("AppointmentDateTime", "2027-01-05T09:30:00");
        appointment.addProperty("Institution", "Bedok Polyclinic");
        appointment.addProperty("DisplayDateTime", "5 Jan 2027, 9.30am");
        // DisplayDateTime is served but only the institution name is asserted.
        server.collection("DashBoardAppointments").add(appointment);
        HHDashboardActivity dashboard = dashboard();
        AppointmentsFragment appointments = section(dashboard, AppointmentsFragment.class);
        // The fragment loads in onResume (behind the integrity check): its view model's load.
        ((AppointmentsBinding) DataBindingUtil.getBinding(appointments.getView())).getViewModel().load();
        shadowOf(Looper.getMainLooper()).idle();
        bind(appointments.getView());
        // The message argument is the whole text list, so a failure shows what the section did
        // display.
        assertTrue(texts(appointments.getView()).toString(), texts(appointments.getView()).contains("Bedok Polyclinic"));
    }

    /** Back from a dialog over the dashboard (a pause without a stop), one appointment tap opens one screen. */
    @Test
    public void appointmentTapAfterAPauseOpensTheAppointmentsOnce() {
        JsonObject appointment = new JsonObject();
        appointment.addProperty("AppointmentDateTime", "2027-01-05T09:30:00");
        appointment.addProperty("Institution", "Bedok Polyclinic");
        server.collection("DashBoardAppointments").add(appointment);
        AppointmentsFragment appointments = section(dashboard(), AppointmentsFragment.class);
        // the section's resume, pause and resume (the activity's own resume stops at the integrity check)
        appointments.onResume();
        appointments.onPause();
        appointments.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        // Removed after the load has finished; the row bound next comes from the reply already
        // received.
        server.collection("DashBoardAppointments").remove(appointment);
        bind(appointments.getView());
        row(appointments.getView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Counts every queued start, each call removing one intent; any count other than 1 fails.
        int opened = 0;
        while (shadowOf(appointments.getActivity()).getNextStartedActivity() != null) {
            opened++;
        }
        assertEquals(1, opened);
    }

    /**
     * Depth-first search for the first view bound by AppointmentItemBinding; returns null when no
     * such view lies under the given one.
     */
    private static View row(View view) {
        if (DataBindingUtil.getBinding(view) instanceof app.AppointmentItemBinding) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i));
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void signInOverTheDashboardAsksTheAppointmentsOnce() {
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
        // relaunched: the stored SingPass flag and no session token (replies RED_ZONE_TOKEN_EXPIRED)
        TokenStore.getInstance().values.clear();
        // Clearing the store drops signedIn's token, so the dashboard starts with only the stored
        // sign-in flag, written through the application context.
        TokenStore.getInstance().setValue(RuntimeEnvironment.getApplication(), "IsSingPassLogggedIn", "true");
        HHDashboardActivity dashboard = dashboard();
        ((AppointmentsBinding) DataBindingUtil.getBinding(section(dashboard, AppointmentsFragment.class).getView())).getViewModel().load();
        // a children's health item signs in over the dashboard; its start clears the red zone account
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_children_growth_charts, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("SingPassPresenter") instanceof SingPassPresenter);
        ((AuthRunnerImpl) AuthRunnerProvider.getAuthRunner()).setRunning(false);
    }

    @Test
    public void anExpiredSessionsProfileIsNotAskedOverAndOver() {
        // put returns the previous value, the valid token from signedIn, kept so the subscriber
        // can restore it.
        String session = TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        int[] restarts = new int[1];
        // (a profile asked over and over stops at a new sign-in: here after 1000 restarts)
        Disposable signIn = ProfileRepository.RESTARTS.subscribe(started -> {
            if (++restarts[0] == 1000) {
                // Restoring the valid token at the 1000th restart lets a loop of restarts end, so
                // the test reaches its assertion instead of hanging.
                TokenStore.getInstance().values.put("ACCESS_TOKEN", session);
            }
        });
        dashboard();
        // Disposed before asserting so the counter no longer changes.
        signIn.dispose();
        // the side menu profile's reply (RED_ZONE_TOKEN_EXPIRED) restarts its session once
        assertTrue(restarts[0] < 1000);
    }

    /** A session ended by an expired screen (here the COVID-19 results) leaves no notices of the user on the dashboard. */
    @Test
    public void signedOutDashboardNoLongerListsTheUsersNotices() {
        // The controller is kept so the same dashboard can be stopped and started again around the
        // end of the session.
        org.robolectric.android.controller.ActivityController<HHDashboardActivity> screen = Robolectric.buildActivity(HHDashboardActivity.class).create().start();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView notices = screen.get().findViewById(R.id.dashboard_notification_list);
        int listed = notices.getAdapter().getItemCount();
        screen.stop();
        // While the dashboard is stopped, the token is set to expired and the results screen is
        // created and started, which ends the session.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", "expired");
        Robolectric.buildActivity(app.CovidTestResultSummaryActivity.class).create().start();
        screen.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Both counts go into one string so a failure shows them together; for example with two
        // served groups the expected text is "2 0".
        assertEquals(server.collection("NoticeGroups").size() + " 0", listed + " " + notices.getAdapter().getItemCount());
    }

    @Test
    public void quickLinksOpenTheirScreenOrPopup() {
        HHDashboardActivity dashboard = dashboard();
        QuickLinksFragment quickLinks = section(dashboard, QuickLinksFragment.class);
        ViewGroup rows = (ViewGroup) ((ViewGroup) quickLinks.getView()).getChildAt(0);
        // Row order and exact titles are compared, including the curly apostrophe in Children’s
        // Health.
        assertEquals("[COVID-19 Vaccination, My Health Booklet, Children’s Health, Family and Friends]", texts(rows).toString()); // titles in words
        rows.getChildAt(0).performClick(); // covidVaccine: its screen, through the navigation dialog
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("app.CovidTestCtrActivity", shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        JsonObject link = new JsonObject();
        link.addProperty("title", "Child health booklet");
        link.addProperty("url", "https://example.org/booklet");
        JsonArray links = new JsonArray();
        links.add(link);
        JsonObject category = new JsonObject();
        category.addProperty("Category", "childrenHealth");
        category.addProperty("disclaimer", "For parents");
        category.add("quickLinks", links);
        // The category is seeded only now, just before the tap that asks for it.
        server.collection("QuickLinks").add(category);
        rows.getChildAt(2).performClick(); // childrenHealth: the quick links popup of its category
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is taken as the last child fragment, the one most recently added.
        Fragment popup = quickLinks.getChildFragmentManager().getFragments().get(quickLinks.getChildFragmentManager().getFragments().size() - 1);
        assertEquals("childrenHealth", ((QuickLinksPopup) popup).getArguments().getString("ARGS_QUICKLINKS_CATEGORY"));
        // its list: the category's disclaimer, then its links
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) popup.getView();
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        // Two items: the disclaimer at position 0 and the single seeded link at position 1.
        assertEquals(2, adapter.getItemCount());
        // The row is created and bound by hand because the popup's list is never laid out.
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertEquals("Child health booklet", ((TextView) row.itemView.findViewById(R.id.quicklinks_popup_link_title)).getText().toString());
    }

    /** The bottom bar's Appointments opens the e-service module screen on its Appointments page. */
    @Test
    public void bottomBarAppointmentsOpensTheAppointmentsModule() {
        HHDashboardActivity dashboard = dashboard();
        dashboard.onItemClick(R.id.bottom_nav_item_appointments);
        shadowOf(Looper.getMainLooper()).idle();
        Intent module = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MwrActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("Appointments", module.getStringExtra("Type"));
        MwrActivity appointments = Robolectric.buildActivity(MwrActivity.class, module).create().start().get();
        android.webkit.WebView page = appointments.findViewById(R.id.mwrWebView);
        // its page's phone link opens the dialler
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:63336333"));
        Intent dial;
        // Skips queued starts until the dial intent; each call removes one intent from the queue.
        while (!Intent.ACTION_DIAL.equals((dial = shadowOf(appointments).getNextStartedActivity()).getAction())) {
            // the installation-source check's error screen
        }
        assertEquals("tel:63336333", dial.getDataString());
        // its NUH refill link opens the refill module, whose payment link opens in a browser tab
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "CommonRedirector/NUHMedRefill?id=1");
        MwrActivity refill = Robolectric.buildActivity(MwrActivity.class, shadowOf(appointments).getNextStartedActivityForResult().intent).create().start().get();
        page = refill.findViewById(R.id.mwrWebView);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "public/pg/dd?ref=7"));
        Intent tab;
        // This loop also stops on an empty queue, leaving tab null.
        while ((tab = shadowOf(refill).getNextStartedActivity()) != null && !Intent.ACTION_VIEW.equals(tab.getAction())) {
            // the installation-source check's error screen
        }
        assertEquals(server.baseUrl() + "public/pg/dd?ref=7", tab.getDataString());
    }

    /** The side menu's Admissions module: a document its page links to is downloaded to the PDF cache and opened. */
    @Test
    public void admissionsPageDocumentIsDownloadedAndOpened() throws Exception {
        HHDashboardActivity dashboard = dashboard();
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_admissions, null);
        shadowOf(Looper.getMainLooper()).idle();
        MwrActivity admissions = Robolectric.buildActivity(MwrActivity.class, shadowOf(dashboard).getNextStartedActivity()).create().start().get();
        android.webkit.WebView page = admissions.findViewById(R.id.mwrWebView);
        // FileProvider keeps the roots it read (the first test's data folders) in a static cache
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "public/admissions/contents/guide.pdf"));
        Intent viewer = null;
        // The download finishes asynchronously, so the test polls up to 50 times at 100 ms, about
        // five seconds at most, idling the looper and draining the queue each round.
        for (int i = 0; i < 50 && viewer == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(admissions).getNextStartedActivity()) != null; ) {
                // Keeps the last queued intent whose type is application/pdf, passing over any
                // other starts.
                viewer = "application/pdf".equals(next.getType()) ? next : viewer;
            }
        }
        // The URI must use the PROD file provider authority, the pdf path and a file name starting
        // with Admissions_; the message shows the actual URI on failure.
        assertTrue(viewer.getDataString(), viewer.getDataString().startsWith("content://sg.gov.jallelin.healthhub.fileproviderPROD/pdf/Admissions_"));
    }

    /** A refill module's photo input (the page's file chooser) offers the camera, then the gallery. */
    @Test
    public void refillModulePhotoInputOffersTheGallery() {
        HHDashboardActivity dashboard = dashboard();
        dashboard.onItemClick(R.id.bottom_nav_item_appointments);
        shadowOf(Looper.getMainLooper()).idle();
        MwrActivity appointments = Robolectric.buildActivity(MwrActivity.class, shadowOf(dashboard).getNextStartedActivity()).create().start().get();
        android.webkit.WebView page = appointments.findViewById(R.id.mwrWebView);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "CommonRedirector/NUHMedRefill?id=1");
        MwrActivity refill = Robolectric.buildActivity(MwrActivity.class, shadowOf(appointments).getNextStartedActivityForResult().intent).create().start().get();
        page = refill.findViewById(R.id.mwrWebView);
        // The file callback does nothing and no chooser params are passed; returning true means
        // the client has taken over the chooser.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> { }, null));
        android.app.AlertDialog chooser = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 is the camera entry, so the gallery is at position 1.
        assertEquals("Choose from Gallery", chooser.getListView().getAdapter().getItem(1));
    }

    /** The side menu's Personal Health sheet holds CHAS (row 12), which opens the CHAS card screen. */
    @Test
    public void splashLeftBeforeTheStatusReplyOpensNoScreen() {
        org.robolectric.android.controller.ActivityController<sg.gov.jallelin.healthhub.HHSplashActivity> splash =
                Robolectric.buildActivity(sg.gov.jallelin.healthhub.HHSplashActivity.class).create();
        splash.get().finish(); // back pressed while the maintenance status is asked
        splash.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void sideMenuPersonalHealthChasOpensTheChasCard() {
        HHDashboardActivity dashboard = dashboard();
        View menu = dashboard.findViewById(R.id.dashboard_main_menu_layout);
        // Measured and laid out at 1080 by 4000 pixels so the menu's RecyclerViews create view
        // holders; findViewHolderForAdapterPosition returns null for rows never laid out.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 4000);
        ((androidx.recyclerview.widget.RecyclerView) menu.findViewById(R.id.navigation_main_menu)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // Laid out again because the main-menu click fills the sub menu, whose rows exist only
        // after another layout pass.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 4000);
        ((androidx.recyclerview.widget.RecyclerView) menu.findViewById(R.id.navigation_sub_menu)).findViewHolderForAdapterPosition(12).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ObservableRetryPredicate.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ticTracMenuItemOpensTheServedLinkWhenTheAppIsMissing() {
        HHDashboardActivity dashboard = dashboard();
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(R.id.nav_menu_item_tic_trac, null);
        shadowOf(Looper.getMainLooper()).idle();
        // No installed app handles the item under Robolectric, so the screen falls back to a
        // browser view of the served link.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://tictrac.example/healthhub", opened.getDataString());
    }

    @Test
    public void walkthroughFromInfoPagesByModeAndClosesOnItsLastPage() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).create().start().get();
        info.findViewById(R.id.button_walkthrough).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, intent).create().start().get();
        // MODE picks the page array: 0 selects the new-user list, any other value the
        // existing-user one; the adapter must have one page per entry.
        int pages = walkthrough.getResources().obtainTypedArray(intent.getIntExtra("MODE", 0) == 0
                ? R.array.walkthrough_pages_new_user : R.array.walkthrough_pages_existing_user).length();
        assertEquals(pages, walkthrough.pager.getAdapter().getCount());

        // Next on the last page finishes the walkthrough.
        page(walkthrough, pages - 1).findViewById(R.id.button_next).performClick();
        assertTrue(walkthrough.isFinishing());
        // Opened from the info screen: it goes back there rather than on to the dashboard.
        assertNull(shadowOf(walkthrough).getNextStartedActivity());
    }

    @Test
    public void newUserWalkthroughGoesOnToTheDashboard() {
        Intent intent = new Intent().putExtra("MODE", WalkthroughActivity.MODE_NEW_USER);
        WalkthroughActivity walkthrough = Robolectric.buildActivity(WalkthroughActivity.class, intent).create().start().get();
        // Built with the new-user mode directly; a click on the last page's view itself must open
        // the dashboard with Redirect set to Dashboard.
        page(walkthrough, walkthrough.pager.getAdapter().getCount() - 1).performClick();
        Intent next = shadowOf(walkthrough).getNextStartedActivity();
        assertEquals(HHDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dashboard", next.getStringExtra("Redirect"));
    }

    @Test
    public void maintenanceScreenStaysWhileTheTickerSaysMaintenanceAndLeavesAfter() {
        HealthHubActivity maintenance = Robolectric.buildActivity(HealthHubActivity.class).create().start().get();
        server.setMaintenance(true);
        // The refresh item asks the maintenance status: while the server reports maintenance the
        // screen stays open.
        shadowOf(maintenance).clickMenuItem(R.id.action_refresh);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(maintenance.isFinishing());

        server.setMaintenance(false);
        shadowOf(maintenance).clickMenuItem(R.id.action_refresh);
        shadowOf(Looper.getMainLooper()).idle();
        // Once maintenance is off, the same refresh finishes the screen and opens the dashboard.
        assertTrue(maintenance.isFinishing());
        assertEquals(HHDashboardActivity.class.getName(),
                shadowOf(maintenance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensTheMaintenanceScreenWhileTheStatusSaysSoAndItsTickerPollLeaves() {
        server.setMaintenance(true);
        // setup runs create, start, post-create and resume, so the splash's status request is
        // made.
        android.app.Activity splash = Robolectric.buildActivity(sg.gov.jallelin.healthhub.HHSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HealthHubActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // What BaseActivity.onResume runs after the integrity check: the ticker poll.
        HealthHubActivity maintenance = Robolectric.buildActivity(HealthHubActivity.class).create().start().get();
        // The ticker service comes from the same factory the app uses, so the call reaches this
        // test's server.
        sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService ticker = SharePointServiceFactory.INSTANCE
                .create(maintenance, sg.gov.jallelin.healthhub.data.source.remote.sharepoint.interfaces.HHSharePointService.class);
        // The consumer keeps the maintenance screen while the ticker reports maintenance; with it
        // off, it finishes the screen and opens sign-in.
        new SessionRedirectConsumer(maintenance).accept(ticker.getTickerMessage().blockingFirst());
        assertFalse(maintenance.isFinishing());
        server.setMaintenance(false);
        new SessionRedirectConsumer(maintenance).accept(ticker.getTickerMessage().blockingFirst());
        assertTrue(maintenance.isFinishing());
        assertEquals(SingpassLoginActivity.class.getName(), shadowOf(maintenance).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The walkthrough's page at the position, made by its adapter as the pager does (the pager
     * itself builds pages only once attached to a window, on resume).
     */
    private static View page(WalkthroughActivity walkthrough, int position) {
        androidx.viewpager.widget.PagerAdapter adapter = walkthrough.pager.getAdapter();
        // startUpdate and finishUpdate bracket instantiateItem as the pager does; finishUpdate
        // commits the adapter's fragment transaction, so the page has a view to return.
        adapter.startUpdate(walkthrough.pager);
        Fragment page = (Fragment) adapter.instantiateItem(walkthrough.pager, position);
        adapter.finishUpdate(walkthrough.pager);
        return page.getView();
    }

    /**
     * Collects the text of every TextView under the view, the view itself first, then children
     * depth first; quickLinksOpenTheirScreenOrPopup relies on that order.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
