package o;

import android.app.Application;
import android.graphics.Typeface;

/**
 * The application object named in the manifest. The code reaches it by its static members, under
 * the name HHApplication (the HealthApp callers were pointed here).
 */
public class HHApplication extends Application {

    private static HHApplication instance;

    /** The signed-in user's profile, or null before sign-in. */
    public static SingPassProfile SINGPASSPROFILE;

    private static final CacheStore cacheStore = new CacheStore();

    public static HHApplication getInstance() {
        return instance;
    }

    public static ApiClient getApiClient() {
        return ApiClient.getInstance();
    }

    public static CacheStore getCacheStore() {
        return cacheStore;
    }

    public static Typeface getTitleTypeface() {
        return Typeface.create("sans-serif", Typeface.BOLD);
    }

    public static Typeface getTextTypeface() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    public static Typeface getDateTypeface() {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface getButtonTypeface() {
        return Typeface.create("sans-serif-medium", Typeface.BOLD);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
