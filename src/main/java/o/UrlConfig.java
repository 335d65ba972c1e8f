/*
 * Every web and page address is derived from one base URL. readBaseUrl picks and normalises the
 * base, and load writes it and the paths under it into a config the caller passes in. init,
 * initialize and loadConfig do nothing but call load. getInstance lazily builds the shared
 * instance through the same load. All fields are public and mutable, and nothing keeps them
 * consistent with one another after load has run.
 */
package o;

import android.content.Context;

import sg.gov.jallelin.healthhub.R;

/**
 * The URLs of the web API and the web content the app opens. They all hang off one base URL,
 * read from a setting: the system property {@value #BASE_URL_PROPERTY} if set, else the string
 * resource core_data_base_url. The base URL ends with "/".
 */
public class UrlConfig {
    /**
     * The property is read afresh on every readBaseUrl call, so setting it only affects configs
     * loaded afterwards.
     */
    public static final String BASE_URL_PROPERTY = "healthhub.api.baseUrl";

    /**
     * Null until the first getInstance call. Assigning it elsewhere changes what every later
     * getInstance call returns.
     */
    public static UrlConfig instance;

    public String baseUrl;
    public String apiBaseUrl;
    public String serverUrl;
    public String serviceUrl;
    public String siteUrl;
    public String contentBaseUrl;
    public String imageBaseUrl;
    public String imageUrlPrefix;
    public String sharePointUrl;
    public String faqUrl;
    public String surveyUrl;
    public String signUpUrl;
    public String shortcutUrl;
    public String logoutUrl;
    public String rewardsTermsUrl;
    public String rewardsFaqUrl;
    public String ccpUrl;
    public String postUrl;
    public String updateProfileRedirect;
    public String accessProfileRedirect;
    public String myHealthRedirect;
    public String redirectUrl;
    public String questionnaireUrl;
    public String refillUrl;
    public String refillNuhUrl;
    public String refillImhUrl;
    public String refillAhUrl;
    // The appointments module (LoginFragment.AppointmentsUrlBuilder): its redirect, and the pages it
    // opens in the browser.
    public String appointmentsRedirectUrl;
    public String schoolDentalCentreApptUrl;
    public String schoolHealthCentreApptUrl;
    public String appointmentsOfflineFormUrl;
    public String clientId;
    public String redirectUri;
    public String scope;
    public java.util.Set<String> scopes;
    public String responseType;
    public String authorizeUrl;
    public String tokenUrl;

    /**
     * An empty property counts as unset, so it falls back to the resource just as a missing one
     * does. For example, with no property and a resource of "api.test", the result is "api.test/".
     */
    public static String readBaseUrl(Context context) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.core_data_base_url);
        }
        // The slash is added only when it is missing, so the suffixes in load can be appended
        // directly. A base of "x" gives faqUrl "x/faq", never "xfaq" or "x//faq".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Fills the given config from the setting.
     */
    public static void load(Context context, UrlConfig config) {
        // The base is read once per load, so every field in one load agrees even if the property
        // changes part way through.
        String base = readBaseUrl(context);
        config.baseUrl = base;
        // These five fields all hold the same base URL.
        config.apiBaseUrl = base;
        config.serverUrl = base;
        config.serviceUrl = base;
        config.siteUrl = base;
        // Fields ending in "/" (content, images, sharepoint) are prefixes that callers append
        // names to. The others are complete page addresses.
        config.contentBaseUrl = base + "content/";
        config.imageBaseUrl = base + "images/";
        config.imageUrlPrefix = base + "images/";
        config.sharePointUrl = base + "sharepoint/";
        config.faqUrl = base + "faq";
        config.surveyUrl = base + "survey";
        config.signUpUrl = base + "signup";
        config.shortcutUrl = base + "shortcut";
        config.logoutUrl = base + "logout";
        config.rewardsTermsUrl = base + "rewards/terms";
        config.rewardsFaqUrl = base + "rewards/faqs";
        config.ccpUrl = base + "ccp";
        config.postUrl = base + "post";
        config.updateProfileRedirect = base + "profile/update";
        config.accessProfileRedirect = base + "profile/access";
        config.myHealthRedirect = base + "myhealth";
        // Where the MWR module pages (admissions, questionnaires, medication refill) return to.
        config.redirectUrl = base + "mwr/done";
        config.questionnaireUrl = base + "questionnaires";
        config.refillUrl = base + "medrefill";
        config.refillNuhUrl = base + "medrefill/nuh";
        config.refillImhUrl = base + "medrefill/imh";
        config.refillAhUrl = base + "medrefill/ah";
        config.appointmentsRedirectUrl = base + "appointments";
        config.schoolDentalCentreApptUrl = base + "appointments/sdc";
        config.schoolHealthCentreApptUrl = base + "appointments/shc";
        config.appointmentsOfflineFormUrl = base + "appointments/offline";
        // Sign-in (Cognito hosted UI, code flow).
        config.clientId = context.getString(R.string.data_auth_client_id);
        config.redirectUri = base + "signin";
        config.scope = "openid profile";
        // scopes is derived by splitting scope on single spaces, so "openid profile" gives
        // {"openid", "profile"}. The HashSet drops duplicates and order.
        config.scopes = new java.util.HashSet<>(java.util.Arrays.asList(config.scope.split(" ")));
        config.responseType = "code";
        config.authorizeUrl = base + "oauth2/authorize";
        config.tokenUrl = base + "oauth2/token";
    }

    /**
     * init, initialize and loadConfig are interchangeable names for load.
     */
    public static void init(Context context, UrlConfig config) {
        load(context, config);
    }

    public static void initialize(Context context, UrlConfig config) {
        load(context, config);
    }

    public static void loadConfig(Context context, UrlConfig config) {
        load(context, config);
    }

    /**
     * The shared config, created and loaded on first use.
     */
    public static UrlConfig getInstance(Context context) {
        // The shared config is loaded only on this first call. A later change to the property or
        // resource reaches it only if load is called on it again.
        if (instance == null) {
            instance = new UrlConfig();
            load(context, instance);
        }
        return instance;
    }
}
