/*
 * Groups static helpers for errors: an offline test, two tests that read the Status field of a
 * JSON reply, four builders of fixed error JSON and a formatter that joins a message with its
 * error code for display. Each builder produces an object with Status "E", a Code and a Message,
 * the same shape that AuthHeaderInterceptor returns in place of a real reply. The singleton
 * INSTANCE holds no state, and every member is static.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import common.CommonFunctions;

public final class ErrorResponses {
    public static final ErrorResponses INSTANCE = new ErrorResponses();

    private ErrorResponses() {
    }

    public static boolean isOffline(Context context) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        // Returns true when CommonFunctions.isNetworkAvailable reports no network. The context is
        // only passed on to that check.
        return !CommonFunctions.isNetworkAvailable(context);
    }

    public static boolean isConnectionError(String responseJson) {
        MaybeFlatten$FlatMapMaybeObserver.read((Object) responseJson, "responseJson");
        try {
            JSONObject json = new JSONObject(responseJson);
            // Text that is not a JSON object, including malformed input, lands in the catch and
            // gives false, and so does an object with no Status key. Otherwise the result is
            // whatever IconCompatParcelizer returns for the Status value and "connection_error".
            if (!json.has("Status") || !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(json.get("Status"), (Object) "connection_error")) {
                return false;
            }
            return true;
        } catch (JSONException unused) {
            return false;
        }
    }

    public static boolean isServerError(String responseJson) {
        MaybeFlatten$FlatMapMaybeObserver.read((Object) responseJson, "responseJson");
        try {
            JSONObject json = new JSONObject(responseJson);
            // This is the same test as isConnectionError, with "server_error" as the expected
            // Status value.
            if (!json.has("Status") || !MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(json.get("Status"), (Object) "server_error")) {
                return false;
            }
            return true;
        } catch (JSONException unused) {
            return false;
        }
    }

    public static String noInternetJson(Context context) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        try {
            // JSONObject.put declares the checked JSONException, so each builder rethrows it
            // unchecked through sneakyThrow instead of declaring it.
            String json = new JSONObject().put("Status", "E").put("Code", "CODE_NO_INTERNET_CONNECTION").put("Message", "No internet connection.").toString();
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(json, "JSONObject()\n           \u2026}\n            .toString()");
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static String temporarilyUnavailableJson(Context context) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        try {
            String json = new JSONObject().put("Status", "E").put("Code", "").put("Message", "Our mobile services are temporarily unavailable. You may visit our website https://carepoint.example to access CarePoint content.\n(Error code: L7001)").toString();
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(json, "JSONObject()\n           \u2026}\n            .toString()");
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static String connectivityIssueJson(Context context) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        try {
            String json = new JSONObject().put("Status", "E").put("Code", "").put("Message", "We are experiencing connectivity issues. We apologise for any inconvenience caused. Please try again later.\n(Error code: L7003)").toString();
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(json, "JSONObject()\n           \u2026}\n            .toString()");
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public static String mblErrorJson(Context context) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        try {
            // AuthHeaderInterceptor returns this body when the connection fails with an
            // SSLException. formatErrorMessage has a separate branch for this same code string.
            String json = new JSONObject().put("Status", "E").put("Code", "MBL001").put("Message", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.").toString();
            MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(json, "JSONObject()\n           \u2026}\n            .toString()");
            return json;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the display text for an error. A null or blank message
     * gives "".
     */
    public static String formatErrorMessage(String errorCode, String message) {
        boolean messageBlank;
        CharSequence messageChars = message;
        String emptyResult = "";
        if (messageChars != null) {
            messageBlank = kotlin.text.StringsKt.isBlank(messageChars);
        } else {
            messageBlank = true;
        }
        // For example, a message of "  " gives "" whatever the code is.
        if (messageBlank) {
            return emptyResult;
        }
        CharSequence codeChars = errorCode;
        // A null or blank code, or one of these listed codes, shows the message alone with no
        // code.
        if ((codeChars == null || kotlin.text.StringsKt.isBlank(codeChars)) || Intrinsics.areEqual((Object) errorCode, (Object) "RED_ZONE_TOKEN_EXPIRED") || Intrinsics.areEqual((Object) errorCode, (Object) "CODE_NO_INTERNET_CONNECTION") || Intrinsics.areEqual((Object) errorCode, (Object) "Q0001")) {
            return message;
        }
        // If IconCompatParcelizer returns true for errorCode and "MBL001", the code follows the
        // message after a single space instead of sitting on its own line.
        if (MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer((Object) errorCode, (Object) "MBL001")) {
            StringBuilder sb = new StringBuilder();
            sb.append(message);
            sb.append(' ');
            sb.append(errorCode);
            return sb.toString();
        }
        // Any other code goes on its own line in parentheses. For example, code "E42" with message
        // "Failed" gives "Failed\n(Error code: E42)".
        StringBuilder codeMessage = new StringBuilder();
        codeMessage.append(message);
        codeMessage.append("\n(Error code: ");
        codeMessage.append(errorCode);
        codeMessage.append(')');
        return codeMessage.toString();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is erased at run time, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler sees that the branch ends.
        throw (E) throwable;
    }
}
