package o;

import android.content.Context;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cache of server responses under the app's cache directory ("responses"), one file per
 * request URL, named by the URL's hash. ServerOperations clears it once a cached URL answers
 * with a valid response again.
 */
public final class CacheHelper {
    public static final CacheHelper INSTANCE = new CacheHelper();

    private CacheHelper() {
    }

    private static File directory(Context context) {
        return new File(context.getCacheDir(), "responses");
    }

    public boolean isCached(Context context, String url) {
        return url != null && new File(directory(context), Integer.toHexString(url.hashCode())).exists();
    }

    /** A response is valid when it is a JSON object. */
    public boolean isValid(String response) {
        if (response == null || response.isEmpty()) {
            return false;
        }
        try {
            new JSONObject(response);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public void clear(Context context) {
        File[] files = directory(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
