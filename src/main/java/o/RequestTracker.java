package o;

import android.util.Log;

/**
 * Notes the SharePoint requests AuthHeaderInterceptor passes on (through
 * SharePointServiceFactory.resetState, before and after each call) in the debug log.
 */
public final class RequestTracker {
    private RequestTracker() {
    }

    public static void onRequest() {
        Log.d("RequestTracker", "SharePoint request");
    }
}
