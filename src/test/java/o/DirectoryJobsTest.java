/*
 * Drives the directory and A-Z screens end to end under Robolectric. Each test signs in against a
 * local server from WebApiServer, reaches a screen through the dashboard's side menu or a
 * hand-built intent, and asserts on its rows, map, results or started intents. Before each test,
 * I/O work is made to run on the calling thread, UrlConfig is pointed at the server, the directory
 * database file is created and an access token is stored. After each test the Rx plugins are reset
 * and the token store is emptied. Shared helpers open a menu item, copy the server's directory
 * into the database, lay out or settle a screen, and read row texts from a ListView.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
 * The directory's jobs from the dashboard's side menu, on the web API stand-in's directory.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryJobsTest {

    /**
     * Runs before every test, and the order matters. The Io scheduler is replaced and the base URL
     * property is set before the login below makes its request through the API client.
     */
    @Before
    public void signedIn() throws Exception {
        // Schedulers.trampoline runs each scheduled task on the current thread. Work the screens
        // subscribe on Schedulers.io() therefore runs inline instead of on a background pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // seedDirectory calls WebApiServer.start() again to get its own URL for the sync request.
        WebApiServer server = WebApiServer.start();
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl());
        // A device has an Android ID (the secure client sends it as a header); Robolectric's has none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d1e3b4a67");
        // The prepackaged directory database (assets/database, copied through a hidden class) is not
        // in this build: the helper's own schema makes the file it opens.
        new DirectoryDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().close();
        // The login body maps the two field names the service takes to their values.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("Nric", "S1234567D");
        credentials.put("Password", "password");
        // blockingFirst waits for the first reply. The access token is therefore in TokenStore
        // under ACCESS_TOKEN before any test body runs.
        TokenStore.getInstance().values.put("ACCESS_TOKEN", HHApplication.getApiClient()
                .createService(HHSecureCommonService.class).login(credentials).blockingFirst().accessToken);
    }

    /**
     * Runs after every test. Removing the trampoline handler and emptying the token map means
     * every test starts from what signedIn sets, not from an earlier test's state.
     */
    @After
    public void reset() {
        RxJavaPlugins.reset();
        TokenStore.getInstance().values.clear();
    }

    /**
     * Builds and starts a dashboard, drains its started activities, and selects the given
     * side-menu item through the dashboard's menu presenter. It returns the intent that selection
     * started, or null when nothing was started.
     */
    static Intent fromMenu(int item) {
        HHDashboardActivity dashboard = Robolectric.buildActivity(HHDashboardActivity.class).create().start().get();
        // Each call pops one recorded intent, and the loop stops at the first null. The intent
        // read at the end is therefore the menu item's own, not one started while the dashboard
        // came up.
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // the installation-source check's error screen
        }
        // The item id alone is passed, with null as the second argument.
        HHDashboardActivity.getMenuPresenter(dashboard).onMenuItemSelected(item, null);
        // Idling the main looper runs whatever the selection posted, so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /** Stores the stand-in's directory the way the sync does (its reply through DirectoryDataSource). */
    static void seedDirectory() throws Exception {
        // Requests the server's SyncDirectory endpoint with both version parameters at 0 and reads
        // the reply as a stream.
        String url = WebApiServer.start().baseUrl() + "_vti_bin/HealthhubService.svc/SyncDirectory?locationVersion=0&categoryVersion=0";
        // Try-with-resources closes the stream whether or not Gson manages to parse it.
        try (java.io.Reader in = new java.io.InputStreamReader(new java.net.URL(url).openStream())) {
            // Gson maps the JSON onto DataContainer. Its Data field carries the category list and
            // the location list saved below.
            sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations.DataContainer reply = new com.google.gson.Gson()
                    .fromJson(in, sg.gov.jallelin.healthhub.directory.server.HHDirServerOperations.DataContainer.class);
            // Categories are saved before locations, into the database file signedIn created.
            data.DirectoryDataSource source = new data.DirectoryDataSource(RuntimeEnvironment.getApplication());
            source.saveCategories(reply.Data.DirectoryCategory.Categories);
            source.saveLocations(reply.Data.DirectoryLocation.Locations);
        }
    }

    /**
     * Measures the window's decor view at exactly 1080 by 1920 pixels and lays it out over that
     * area, so views report real sizes.
     */
    static void layOut(Activity activity) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Always runs the full 50 rounds of a 100 ms sleep followed by draining the main looper, about
     * 5 seconds in all. Replies finished on other threads and posted back are handled within that
     * time. There is no early exit.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** With no directory stored, the home asks the sync for it and lists the categories it stores. */
    @Test
    public void directoryHomeSyncsAndListsItsCategories() throws Exception {
        // fromMenu returns the intent the directory menu item starts, and it opens
        // DirectoryActivity as the home. Nothing has been seeded, so the list begins empty.
        DirectoryActivity home = Robolectric.buildActivity(DirectoryActivity.class, fromMenu(R.id.nav_menu_item_directory))
                .create().start().get();
        ListView list = home.findViewById(R.id.directory_ListView);
        // Polls like settle, but stops as soon as the adapter has a row, after at most 50 rounds
        // of 100 ms.
        for (int i = 0; i < 50 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The three rows come from the server's directory in this order.
        assertEquals(3, list.getAdapter().getCount());
        String[] rows = {"MEDICAL LISTING", "Clinics", "Pharmacies"};
        for (int i = 0; i < rows.length; i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, from
            // which the category name view is read.
            android.view.View row = list.getAdapter().getView(i, null, list);
            assertEquals(rows[i], ((android.widget.TextView) row.findViewById(R.id.textView_categoryName)).getText().toString());
        }
        // Reading the database directly shows that the categories were stored as well as
        // displayed.
        assertEquals(3, new data.DirectoryDataSource(RuntimeEnvironment.getApplication()).getAllCategories().size());
    }

    /**
     * Puts the device at 1.3000, 103.8000 through a granted gps provider and opens Clinics from
     * the home. It checks that the location rows are sorted by distance and that a tap opens the
     * detail with its small map.
     */
    @Test
    public void categoryRowListsItsLocationsNearestFirstAndOpensDetails() throws Exception {
        seedDirectory();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, gps is enabled and a last known position is set,
        // so the screens can read where the device is.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled("gps", true);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(1.3000);
        here.setLongitude(103.8000);
        shadowOf(lm).setLastKnownLocation("gps", here);

        DirectoryActivity home = Robolectric.buildActivity(DirectoryActivity.class, fromMenu(R.id.nav_menu_item_directory))
                .create().start().get();
        ListView categories = home.findViewById(R.id.directory_ListView);
        assertEquals(3, categories.getAdapter().getCount());
        // Row 1 is Clinics, in the order the first test checks. Clicking it starts a
        // DirectoryActivity for that category.
        categories.getAdapter().getView(1, null, categories).performClick(); // Clinics
        Intent clinics = shadowOf(home).getNextStartedActivity();

        // A second DirectoryActivity is built from the started intent, and settle lets its
        // locations arrive.
        DirectoryActivity list = Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start().get();
        settle();
        // Switches this screen to its list view before the list page is read.
        list.findViewById(R.id.button_switch_list_view).performClick();
        // The pager fills its pages once its window is attached (after onResume's integrity check):
        // its own adapter builds the list page here.
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.pager);
        // Position 1 of the pager is the location list page; position 0 is the map page in the
        // other tests. finishUpdate commits the fragment transaction so the page gets its view.
        DirectoryFragment locations = (DirectoryFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = locations.getView().findViewById(R.id.directory_ListView);
        // The seeded data has two Clinics locations.
        assertEquals(2, rows.getAdapter().getCount());
        android.view.View first = rows.getAdapter().getView(0, null, rows);
        // nearest first: Riverside is 6 km from the device, Hillview further
        assertEquals("RIVERSIDE FAMILY CLINIC", ((android.widget.TextView) first.findViewById(R.id.textView_title)).getText().toString());
        // The distance shows kilometres to one decimal place, then a line break, then the unit.
        assertEquals("6.0\nkm", ((android.widget.TextView) first.findViewById(R.id.textView_distance)).getText().toString());
        first.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The detail title shows the name in mixed case, while the list row showed it in capitals.
        DirectoryDetailActivity details = Robolectric.buildActivity(DirectoryDetailActivity.class, detail).create().start().get();
        assertEquals("Riverside Family Clinic", ((android.widget.TextView) details.findViewById(R.id.textView_title)).getText().toString());
        standin.maps.MapStandIn map = new standin.maps.MapStandIn();
        details.onMapReady(map.map); // the detail's small map: one marker, camera on it
        assertEquals(1, map.markers.size());
        // The detail's camera is on Riverside at latitude 1.2834, not on the device at 1.3000.
        assertEquals(1.2834, map.cameraTarget.latitude, 0.001);
    }

    /** The map page asks for the location permissions itself, so their grant reaches it and sets up its map. */
    @Test
    public void mapSetsUpOnceTheLocationPermissionsAreGranted() throws Exception {
        // Opens Clinics straight from an intent that carries the stored category in the
        // SelectedCategory extra. No location permission is granted beforehand here.
        seedDirectory();
        Intent clinics = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class);
        // The loop keeps the last category named Clinics. If no name matched, the intent would
        // carry no SelectedCategory.
        for (sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory c : new data.DirectoryDataSource(RuntimeEnvironment.getApplication()).getAllCategories()) {
            if (c.getCategoryName().equals("Clinics")) {
                clinics.putExtra("SelectedCategory", c);
            }
        }
        DirectoryActivity list = Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start().get();
        settle();
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.pager);
        // Position 0 of the pager is the map page.
        LocationsMapFragment page = (LocationsMapFragment) pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().finishUpdate(pager);
        standin.maps.MapStandIn map = new standin.maps.MapStandIn();
        // Once its map is ready and no permission has yet been granted, the page requests the
        // permissions through its activity. getLastRequestedPermission reads that request back.
        page.onMapReady(map.map);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        // The application is granted the requested permissions first, so checks made while the
        // result is handled see them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The result is delivered with the request's own code and 0 for each permission, which is
        // PackageManager.PERMISSION_GRANTED.
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        // No last known position is set in this test, and after the grant the camera ends exactly
        // at this point.
        assertEquals(new com.google.android.gms.maps.model.LatLng(1.3437459d, 103.8240449d), map.cameraTarget);
    }

    /** The category's locations screen, its map page in, is recreated (as on a rotation) with its locations. */
    @Test
    public void locationsScreenWithItsMapPageSurvivesRecreate() throws Exception {
        seedDirectory();
        Intent clinics = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class);
        for (sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory c : new data.DirectoryDataSource(RuntimeEnvironment.getApplication()).getAllCategories()) {
            if (c.getCategoryName().equals("Clinics")) {
                clinics.putExtra("SelectedCategory", c);
            }
        }
        // The ActivityController is kept so saveInstanceState can later be called on this same
        // activity.
        org.robolectric.android.controller.ActivityController<DirectoryActivity> shown =
                Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start();
        settle();
        androidx.viewpager.widget.ViewPager pager = shown.get().findViewById(R.id.pager);
        // The map page is instantiated and committed, so it is part of the activity when its state
        // is saved.
        pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().finishUpdate(pager);
        android.os.Bundle saved = new android.os.Bundle();
        shown.saveInstanceState(saved);
        // A new activity is built from the same intent and the saved Bundle, as Android does when
        // it recreates a screen.
        DirectoryActivity again = Robolectric.buildActivity(DirectoryActivity.class, clinics).create(saved).start().get();
        settle();
        pager = again.findViewById(R.id.pager);
        LocationsMapFragment page = (LocationsMapFragment) pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().finishUpdate(pager);
        // The recreated map page's count shows the two Clinics locations.
        assertEquals("2 Results", ((android.widget.TextView) page.getView().findViewById(R.id.textView_numOfResults)).getText().toString());
    }

    /** The location list's filter button opens the filters for its category; applying returns the selection. */
    @Test
    public void filterButtonOpensFiltersAndApplyReturnsTheSelection() throws Exception {
        // Checks that the filter button carries the category's name to the filters screen, and
        // that applying there returns the filters selected.
        seedDirectory();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the filters file FilterJsonSyncService downloads (its asset fallback needs a hidden class)
        try (java.io.FileWriter writer = new java.io.FileWriter(new java.io.File(app.getFilesDir(), "directory_filters.json"))) {
            // One common filter, OPEN24, and an empty Clinics list.
            writer.write("{\"CommonFilters\":[{\"code\":\"OPEN24\",\"display_name\":\"Open 24 hours\"}],\"Clinics\":[]}");
        }
        data.DirectoryDataSource source = new data.DirectoryDataSource(app);
        Intent clinics = new Intent(app, DirectoryActivity.class);
        for (sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory c : source.getAllCategories()) {
            if (c.getCategoryName().equals("Clinics")) {
                clinics.putExtra("SelectedCategory", c);
            }
        }
        DirectoryActivity list = Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start().get();
        // The fab is the location list's filter button. The intent it starts names the category by
        // its display name in directoryCategory.
        list.findViewById(R.id.fab).performClick();
        Intent filters = shadowOf(list).getNextStartedActivity();
        assertEquals("Clinics", filters.getStringExtra("directoryCategory"));

        // ConnectConsumer is the filters screen. Applying with nothing changed returns whatever
        // starts selected, and DirectoryFilterLoaderTest shows that the first common filter starts
        // selected. Here that is OPEN24, the only one.
        ConnectConsumer screen = Robolectric.buildActivity(ConnectConsumer.class, filters).create().start().get();
        screen.findViewById(R.id.button_apply_filter).performClick();
        // Apply finishes the screen and puts the selection into its result intent under
        // selectedValuesArray.
        assertTrue(screen.isFinishing());
        java.util.ArrayList<sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem> chosen =
                shadowOf(screen).getResultIntent().getParcelableArrayListExtra("selectedValuesArray");
        assertEquals(1, chosen.size());
        assertEquals("OPEN24", chosen.get(0).getCode());
    }

    /** Builds the screen the intent names and lets its requests come back. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // Builds, creates and starts the activity, then spends settle's full polling time before
        // returning it.
        T shown = Robolectric.buildActivity(screen, intent).create().start().get();
        settle();
        return shown;
    }

    /** The texts a list's rows show in the given view, from the given row on. */
    static java.util.List<String> shown(ListView list, int textView, int from) {
        // For each position from the given one to the end, inflates a row with a null convertView
        // and collects the text of the view with the given id. The topic listing below passes 1 to
        // skip its first row.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = from; i < list.getAdapter().getCount(); i++) {
            out.add(((android.widget.TextView) list.getAdapter().getView(i, null, list).findViewById(textView)).getText().toString());
        }
        return out;
    }

    /** The A-Z list's Categories lists the stored topics' categories; a category's list and its Provider button list its topics' providers. */
    @Test
    public void atozCategoryListsItsProviders() throws Exception {
        // The A-Z menu item opens ArticleListingDetailActivity, and its first option button starts
        // the category list.
        Activity atoz = open(app.ArticleListingDetailActivity.class, fromMenu(R.id.nav_menu_item_a_z));
        atoz.findViewById(R.id.button_option1).performClick();
        CategoryListActivity categories = open(CategoryListActivity.class, shadowOf(atoz).getNextStartedActivity());
        ListView rows = categories.findViewById(R.id.categoryListView);
        // Three categories are expected in this order, and row 1 is Diabetes.
        assertEquals(java.util.Arrays.asList("Blood", "Diabetes", "Respiratory"), shown(rows, R.id.textView_category, 0));
        rows.getAdapter().getView(1, null, rows).performClick();
        // Clicking Diabetes reopens ArticleListingDetailActivity for that category, and its topics
        // are read from row 1 on.
        Activity diabetes = open(app.ArticleListingDetailActivity.class, shadowOf(categories).getNextStartedActivity());
        assertEquals(java.util.Arrays.asList("Diabetes: Managing Blood Sugar", "Diabetic Foot Care"),
                shown(diabetes.findViewById(R.id.listView_items), R.id.textView_title, 1));
        // On the category's listing, the same first option button starts the provider list for its
        // topics.
        diabetes.findViewById(R.id.button_option1).performClick();
        ProviderListActivity providers = open(ProviderListActivity.class, shadowOf(diabetes).getNextStartedActivity());
        assertEquals(java.util.Arrays.asList("Changi General Hospital", "Singapore General Hospital"),
                shown(providers.findViewById(R.id.categoryListView), R.id.textView_category, 0));
    }

    /** A keyword sent from the A-Z list's search box lists the topics that match it. */
    @Test
    public void atozSearchListsResults() throws Exception {
        // visible() makes Robolectric build the options menu, so the search action view exists to
        // receive the query.
        Activity atoz = Robolectric.buildActivity(app.ArticleListingDetailActivity.class, fromMenu(R.id.nav_menu_item_a_z)).create().start().visible().get();
        ((android.widget.SearchView) shadowOf(atoz).getOptionsMenu().findItem(R.id.action_search).getActionView()).setQuery("diabetes", true);
        // Submitting the query starts SearchActivity, and its results are read once open has
        // settled.
        Activity results = open(app.SearchActivity.class, shadowOf(atoz).getNextStartedActivity());
        assertEquals(java.util.Arrays.asList("Diabetes: Managing Blood Sugar", "Diabetic Foot Care"),
                shown(results.findViewById(R.id.listview_search), R.id.textview_title, 0));
    }

    /** The home's search box opens the keyword results: the stored locations whose name matches. */
    @Test
    public void homeSearchListsMatchingLocations() throws Exception {
        seedDirectory();
        DirectoryActivity home = Robolectric.buildActivity(DirectoryActivity.class, fromMenu(R.id.nav_menu_item_directory))
                .create().start().get();
        ((android.widget.EditText) home.findViewById(R.id.editText_search)).setText("pharmacy");
        // The search button starts a new DirectoryActivity with the typed text as SearchKeyword.
        home.findViewById(R.id.button_search).performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals("pharmacy", search.getStringExtra("SearchKeyword"));

        // The same activity class shows the keyword results. Of the stored locations, only
        // Bayfront's name matches.
        DirectoryActivity results = Robolectric.buildActivity(DirectoryActivity.class, search).create().start().get();
        settle();
        androidx.viewpager.widget.ViewPager pager = results.findViewById(R.id.pager);
        // As in the category list, position 1 is the list page and must be committed before its
        // view exists.
        DirectoryFragment list = (DirectoryFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = list.getView().findViewById(R.id.directory_ListView);
        assertEquals(1, rows.getAdapter().getCount());
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("BAYFRONT PHARMACY", ((android.widget.TextView) row.findViewById(R.id.textView_title)).getText().toString());
    }

    /** The map page marks the category's locations and opens on the one nearest the device (map view: stand-in). */
    @Test
    public void mapMarksTheLocationsAndShowsTheNearest() throws Exception {
        seedDirectory();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled("gps", true);
        android.location.Location here = new android.location.Location("gps");
        // The device sits at 1.3500, 103.7700 here. From this point Hillview, not Riverside, is
        // the nearest clinic.
        here.setLatitude(1.3500);
        here.setLongitude(103.7700);
        shadowOf(lm).setLastKnownLocation("gps", here);
        Intent clinics = new Intent(app, DirectoryActivity.class);
        for (sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory c : new data.DirectoryDataSource(app).getAllCategories()) {
            if (c.getCategoryName().equals("Clinics")) {
                clinics.putExtra("SelectedCategory", c);
            }
        }
        DirectoryActivity list = Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start().get();
        settle();
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.pager);
        LocationsMapFragment page = (LocationsMapFragment) pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().finishUpdate(pager);
        standin.maps.MapStandIn map = new standin.maps.MapStandIn();
        page.onMapReady(map.map);
        // Advancing the main looper's clock by 20 ms runs the tasks the page posted for that span,
        // placing the markers and moving the camera.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));

        // Both Clinics locations get a marker, and the info window and camera go to Hillview at
        // latitude 1.3625.
        assertEquals(2, map.markers.size());
        assertEquals("Hillview Medical Centre", map.infoWindowShownFor);
        assertEquals(1.3625, map.cameraTarget.latitude, 0.001);
    }

    /** A map that becomes ready after the page's first refresh still gets the category's markers. */
    @Test
    public void mapReadyAfterTheFirstRefreshStillMarksTheLocations() throws Exception {
        seedDirectory();
        Intent clinics = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class);
        for (sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory c : new data.DirectoryDataSource(RuntimeEnvironment.getApplication()).getAllCategories()) {
            if (c.getCategoryName().equals("Clinics")) {
                clinics.putExtra("SelectedCategory", c);
            }
        }
        DirectoryActivity list = Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start().get();
        settle();
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.pager);
        LocationsMapFragment page = (LocationsMapFragment) pager.getAdapter().instantiateItem(pager, 0);
        pager.getAdapter().finishUpdate(pager);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // the first refresh, no map yet
        standin.maps.MapStandIn map = new standin.maps.MapStandIn();
        // The map arrives only after the first refresh, and one more 20 ms step must still put
        // both markers on it.
        page.onMapReady(map.map);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        assertEquals(2, map.markers.size());
    }

    /** Filters whose chosen sub-items each carry values list the locations that have them all. */
    @Test
    public void filterWithSeveralValueGroupsListsTheMatchingLocations() throws Exception {
        seedDirectory();
        data.DirectoryDataSource source = new data.DirectoryDataSource(RuntimeEnvironment.getApplication());
        // Adds a fourth location, id 104 in category 2. Its spcMedicals text holds CARD, ECG, PAED
        // and XRAY, each between commas.
        sg.gov.jallelin.healthhub.directory.models.HHLocation eastpoint = new sg.gov.jallelin.healthhub.directory.models.HHLocation();
        eastpoint.setLocationId(104);
        eastpoint.setCategoryId(2);
        eastpoint.setName("Eastpoint Clinic");
        eastpoint.setLicenseType("MD");
        eastpoint.setSpcMedicals(",CARD,ECG,PAED,XRAY,");
        eastpoint.setDeleted(false);
        source.saveLocations(new java.util.ArrayList<>(java.util.Collections.singletonList(eastpoint)));

        // Builds the selection by hand. Grandparent MCO holds parent CP_SPLT_SUB_MCO, which holds
        // two children: CARD with value ECG and PAED with value XRAY, both under values code
        // SERVICES.
        sg.gov.jallelin.healthhub.directory.models.SelectedParentItem specialties = new sg.gov.jallelin.healthhub.directory.models.SelectedParentItem();
        specialties.setCode("CP_SPLT_SUB_MCO");
        String[][] chosen = {{"CARD", "ECG"}, {"PAED", "XRAY"}};
        for (String[] codeAndValue : chosen) {
            sg.gov.jallelin.healthhub.directory.models.SelectedChildItem child = new sg.gov.jallelin.healthhub.directory.models.SelectedChildItem();
            child.setCode(codeAndValue[0]);
            child.setValuesCode("SERVICES");
            child.addValue(codeAndValue[1]);
            specialties.addChild(child);
        }
        sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem medical = new sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem();
        medical.setCode("MCO");
        medical.addParent(specialties);

        // Category 2 is queried with that single grandparent. Eastpoint carries all four codes, so
        // it is the one location returned.
        java.util.ArrayList<sg.gov.jallelin.healthhub.directory.models.HHLocation> found =
                source.findLocationsByFilters("2", new java.util.ArrayList<>(java.util.Collections.singletonList(medical)));
        assertEquals(1, found.size());
        assertEquals("Eastpoint Clinic", found.get(0).getName());
    }

    /** The filters screen applies with no filters stored, and clears a category that has no filters of its own. */
    @Test
    public void filtersScreenAppliesWithoutFiltersAndClearsWithoutCategoryFilters() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent filters = new Intent(app, ConnectConsumer.class);
        filters.putExtra("directoryCategory", "Clinics");

        // No filters file has been written yet in this test, and applying must still close the
        // screen with RESULT_OK.
        ConnectConsumer none = Robolectric.buildActivity(ConnectConsumer.class, filters).create().start().get();
        none.findViewById(R.id.button_apply_filter).performClick();
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(none).getResultCode());

        // The file written next holds one common filter and an empty Clinics list, the name the
        // intent's directoryCategory carries.
        try (java.io.FileWriter writer = new java.io.FileWriter(new java.io.File(app.getFilesDir(), "directory_filters.json"))) {
            writer.write("{\"CommonFilters\":[{\"code\":\"OPEN24\",\"display_name\":\"Open 24 hours\"}],\"Clinics\":[]}");
        }
        ConnectConsumer common = Robolectric.buildActivity(ConnectConsumer.class, filters).create().start().get();
        // one common filter, no category filters: clearing them collapses the sections without throwing
        common.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_clear_filters));
        // Clearing must leave the screen open rather than finish it.
        assertTrue(!common.isFinishing());
    }

    /** A filter confirmed while the category's locations are still loading is kept for the list. */
    @Test
    public void filterConfirmedWhileTheLocationsLoad() throws Exception {
        seedDirectory();
        Intent clinics = new Intent(RuntimeEnvironment.getApplication(), DirectoryActivity.class);
        for (sg.gov.jallelin.healthhub.directory.models.HHDirectoryCategory c : new data.DirectoryDataSource(RuntimeEnvironment.getApplication()).getAllCategories()) {
            if (c.getCategoryName().equals("Clinics")) {
                clinics.putExtra("SelectedCategory", c);
            }
        }
        // No settle is run after building, so the locations are still loading when the result
        // arrives.
        DirectoryActivity list = Robolectric.buildActivity(DirectoryActivity.class, clinics).create().start().get();
        sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem open24 = new sg.gov.jallelin.healthhub.directory.models.SelectedGrandParentItem();
        open24.setCode("OPEN24");
        Intent chosen = new Intent().putParcelableArrayListExtra("selectedValuesArray", new java.util.ArrayList<>(java.util.Collections.singletonList(open24)));
        // Delivers the filters screen's result directly, with request code 1245, RESULT_OK and one
        // selected grandparent, OPEN24.
        list.onActivityResult(1245, Activity.RESULT_OK, chosen);
        // settle lets the load complete with that filter pending, and the screen must not finish
        // along the way.
        settle();
        assertTrue(!list.isFinishing());
    }

    /** A detail address without a street joins the floor and unit as one unit number. */
    @Test
    public void detailAddressWithoutStreetJoinsFloorAndUnit() {
        // Block 123, floor b1, unit 05, building Plaza, postal code 123456 and no street. The
        // expected text uppercases the floor and joins it with the unit as #B1-05 after the block.
        sg.gov.jallelin.healthhub.directory.models.HHLocation location = new sg.gov.jallelin.healthhub.directory.models.HHLocation();
        location.setBlock("123");
        location.setFloorNumber("b1");
        location.setUnitNumber("05");
        location.setBuildingName("Plaza");
        location.setPostalCode("123456");
        assertEquals("123 , #B1-05, Plaza Singapore 123456", DirectoryDetailActivity.formatAddress(location));
    }
}
