package o;

import android.content.Context;
import java.util.Map;

/**
 * How the requests of ArticleAuthInterceptor are authorised.
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * Whether requests carry the fixed "sp" authorization instead of the session's token. Nothing
     * in this app turns that mode on, so requests carry the registration id or the access token.
     */
    public static boolean usesSpAuthorization() {
        return false;
    }

    // Names the first commit's callers use; each delegates.
    public static void reportError() {
        Dialogs.reportError();
    }

    public static Map<String, String> extraHeaders(Context context) {
        return common.CommonFunctions.buildHeaders(context);
    }
}
