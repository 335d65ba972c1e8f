package o;

import android.content.Context;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Watches server responses against the cache of responses under the app's cache directory
 * ("responses", one file per request URL, named by the URL's hash): a URL is watched while a
 * response of it is cached, a response is to be handled when it is a JSON object, and handling
 * it clears the cache. ServerOperations, HHDirServerOperations and
 * AuthHeaderInterceptor report their responses here.
 */
public final class ResponseMonitor {
    public static final ResponseMonitor INSTANCE = new ResponseMonitor();

    private ResponseMonitor() {
    }

    private static File directory(Context context) {
        return new File(context.getCacheDir(), "responses");
    }

    public boolean isWatchedUrl(Context context, String url) {
        return url != null && new File(directory(context), Integer.toHexString(url.hashCode())).exists();
    }

    /** A response is to be handled when it is a JSON object. */
    public boolean shouldHandle(String response) {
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

    public void handle(Context context) {
        File[] files = directory(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
