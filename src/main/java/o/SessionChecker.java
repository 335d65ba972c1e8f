package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/**
 * Tells from a reply of the app's own server that the session has expired, and then has the user
 * sign in again (SessionCheckInterceptor). There is one shared instance.
 */
public final class SessionChecker {
    public static final SessionChecker instance = new SessionChecker();

    private SessionChecker() {
    }

    /** Whether the address is one of the app's server (the configured base URL). */
    public final boolean isAppUrl(Context context, String url) {
        AppConfig config;
        synchronized (SessionChecker.class) {
            if (AppConfig.instance == null) {
                AppConfig.load(context, AppConfig.instance = new AppConfig());
            }
            config = AppConfig.instance;
        }
        return url != null && config.baseUrl != null && url.startsWith(config.baseUrl);
    }

    /** Whether the reply's body says the session has expired. */
    public final boolean write(String body) {
        return body != null && body.contains("RED_ZONE_TOKEN_EXPIRED");
    }

    /**
     * The session expired: a screen has the user sign in again. The check runs on the request's
     * thread, so the sign-in is started on the main thread.
     */
    public final void write(final Context context) {
        if (context instanceof FragmentActivity) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AuthRunnerProvider.getAuthRunner().launchActivity((FragmentActivity) context, null, null);
                }
            });
        }
    }
}
