package o;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's settings: the URLs of {@link UrlConfig}, the sign-in (Cognito) settings and web paths
 * (the API client, typefaces and photo are the application's: {@link HHApplication}).
 */
public class AppConfig extends UrlConfig {
    public static AppConfig instance;
    /** The config handed out by AppConfigFactory; set by {@link #load}. */
    public static AppConfig current;

    public String url;
    public String healthHubPath;
    public String pmlPath;
    public String vhzPath;
    public String paymentUrl;
    public String paymentRedirectUrl;
    public String COGNITO_APP_CLIENT_ID;
    public String COGNITO_APP_CLIENT_SECRET;
    public String COGNITO_APP_WEB_DOMAIN;
    public String COGNITO_SCOPES;
    public String COGNITO_SIGN_IN_REDIRECT;
    public String COGNITO_SIGN_OUT_REDIRECT;

    public static void load(Context context, AppConfig config) {
        UrlConfig.load(context, config);
        String base = config.baseUrl;
        config.url = base + "maintenance";
        // The base paths the secure client's URLs start with (its callers append "_vti_bin/...").
        config.healthHubPath = base;
        config.pmlPath = base;
        config.vhzPath = base;
        config.paymentUrl = base + "payment";
        config.paymentRedirectUrl = base + "payment/done";
        config.COGNITO_APP_CLIENT_ID = "healthhub-app";
        config.COGNITO_APP_CLIENT_SECRET = "";
        config.COGNITO_APP_WEB_DOMAIN = base + "auth";
        config.COGNITO_SCOPES = "openid profile";
        config.COGNITO_SIGN_IN_REDIRECT = "healthhub://signin";
        config.COGNITO_SIGN_OUT_REDIRECT = "healthhub://signout";
        current = config;
    }

    public static void init(Context context, AppConfig config) {
        load(context, config);
    }

    public static void initialize(Context context, AppConfig config) {
        load(context, config);
    }

    // Names the first commit's callers use; each delegates.
    public static Typeface getTextTypeface() {
        return HHApplication.getRegularTypeface();
    }

    public static Typeface getButtonTypeface() {
        return HHApplication.getSemiBoldTypeface();
    }

    public static ApiClient getApiFactory() {
        return HHApplication.getApiClient();
    }

    public static Typeface getTypefaceMain() {
        return HHApplication.getBoldTypeface();
    }

    public static Typeface getTypefaceDate() {
        return HHApplication.getRegularTypeface();
    }

    public static String getDefaultImageUrl() {
        return HHApplication.getProfilePhotoPath();
    }

    public static Typeface getTypefaceSubtitle() {
        return HHApplication.getRegularTypeface();
    }
}
