package app;

import android.content.Context;

import o.ErrorResponses;

/**
 * The bodies AuthInterceptor puts in place of a server reply: offline, connection and server
 * errors, and SSL failures. Each is one of ErrorResponses' JSON error bodies (Status "E").
 */
final class ResponseOverrides {
    static final ResponseOverrides INSTANCE = new ResponseOverrides();

    private ResponseOverrides() {
    }

    /** No network: the call is not sent. */
    static boolean shouldShortCircuit(Context context) {
        return ErrorResponses.isOffline(context);
    }

    static String shortCircuitBody(Context context) {
        return ErrorResponses.noInternetJson(context);
    }

    /** The gateway answered with Status "connection_error". */
    static boolean needsReplacement(String body) {
        return ErrorResponses.isConnectionError(body);
    }

    static String replacementBody(Context context) {
        return ErrorResponses.connectivityIssueJson(context);
    }

    /** The gateway answered with Status "server_error". */
    static boolean needsAlternateReplacement(String body) {
        return ErrorResponses.isServerError(body);
    }

    static String alternateReplacementBody(Context context) {
        return ErrorResponses.temporarilyUnavailableJson(context);
    }

    static String sslErrorBody(Context context) {
        return ErrorResponses.mblErrorJson(context);
    }
}
