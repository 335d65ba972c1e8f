package o;

import android.content.Context;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JsonHelper is a name the first commit's callers use for members of Dialogs: each member here
 * delegates to the one it stands for.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    // Names the first commit's callers use; each delegates.
    public static void logError() {
        Dialogs.reportError();
    }

    // Names the first commit's callers use; each delegates.
    public static JSONObject decode(JSONObject jsonObject) {
        return app.AppUtils.findStatusObject(jsonObject);
    }

    public static boolean isOnline(Context context) {
        return app.AppUtils.isNetworkAvailable(context);
    }

    public static String getErrorMessage(JSONObject jsonObject) {
        return app.AppUtils.getErrorMessage(jsonObject);
    }

    public static JSONArray getArray(JSONObject jsonObject, String key) {
        return app.AppUtils.getArrayOrWrap(jsonObject, key);
    }

    public static String getText(JSONObject jsonObject, String key, String fallback) {
        return app.AppUtils.getStringOrDefault(jsonObject, key, fallback);
    }
}
