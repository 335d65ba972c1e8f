package o;

import android.app.Application;
import android.graphics.Typeface;

/**
 * The application object named in the manifest. The code reaches it by its static members, under
 * the name HHApplication (the callers of HealthApp, AppGlobals, App, AppResources, AppHelper, AppState
 * and Fonts were pointed here, one member for each thing).
 */
public class HHApplication extends Application {

    private static HHApplication instance;

    /** The signed-in user's profile, or null before sign-in. */
    public static SingPassProfile SINGPASSPROFILE;

    private static final CacheStore cacheStore = new CacheStore();

    private static Typeface regularTypeface;
    private static Typeface boldTypeface;
    private static Typeface mediumTypeface;
    private static Typeface semiBoldTypeface;

    private static String profilePhotoPath = "";

    public static HHApplication getInstance() {
        return instance;
    }

    public static ApiClient getApiClient() {
        return ApiClient.getInstance();
    }

    public static CacheStore getCacheStore() {
        return cacheStore;
    }

    /** Body text (text, body, label, detail, date and default roles). */
    public static Typeface getRegularTypeface() {
        if (regularTypeface == null) {
            regularTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/OpenSans-Regular.ttf");
        }
        return regularTypeface;
    }

    /** Titles, headings and names. */
    public static Typeface getBoldTypeface() {
        if (boldTypeface == null) {
            boldTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/OpenSans-Bold.ttf");
        }
        return boldTypeface;
    }

    public static Typeface getMediumTypeface() {
        if (mediumTypeface == null) {
            mediumTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/Montserrat-Regular.ttf");
        }
        return mediumTypeface;
    }

    /** Buttons. */
    public static Typeface getSemiBoldTypeface() {
        if (semiBoldTypeface == null) {
            semiBoldTypeface = Typeface.createFromAsset(instance.getAssets(), "fonts/MYRIADPRO-SEMIBOLD.OTF");
        }
        return semiBoldTypeface;
    }

    /**
     * The photo of the family member last picked in the children list (a saved file name, or "" for
     * none); the record screens show it when the record carries no photo of its own.
     */
    public static String getProfilePhotoPath() {
        return profilePhotoPath;
    }

    public static void setProfilePhotoPath(String path) {
        profilePhotoPath = path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The PML store: on a device ActiveAndroid is open already (its provider,
        // MedicationContentProvider, starts before the application, with the same models), so
        // setUp's registration changes nothing; it seeds the defaults once, makes the missed daily
        // actions and starts the reminder sync.
        new core.PmlDatabaseManager(this).setUp();
    }

    /** The app's analytics trackers (one, the app tracker). */
    public enum TrackerType { APP_TRACKER }

    private final app.HitBuilder appTracker = new app.HitBuilder();

    public app.HitBuilder getTracker(TrackerType type) {
        return appTracker;
    }
}
