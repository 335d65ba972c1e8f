package app;

import android.content.Context;

import o.ErrorResponses;

/**
 * TokenAuthInterceptor's offline check and the error bodies it answers with instead of calling
 * the server (ErrorResponses' JSON error bodies).
 */
final class NetworkChecks {
    static final NetworkChecks INSTANCE = new NetworkChecks();

    private NetworkChecks() {
    }

    static boolean isUnavailable(Context context) {
        return ErrorResponses.isOffline(context);
    }

    static String unavailableMessage(Context context) {
        return ErrorResponses.noInternetJson(context);
    }

    static String sslErrorMessage(Context context) {
        return ErrorResponses.mblErrorJson(context);
    }
}
