package app;

import android.content.Context;

import okhttp3.Request;
import okhttp3.Response;

/**
 * TokenAuthInterceptor's names for the request and reply helpers of ParcelWriter.
 */
final class HttpRequests {
    private HttpRequests() {
    }

    static Request.Builder withDefaultHeaders(Request.Builder builder, Context context) {
        return ParcelWriter.addHeaders(builder, context);
    }

    static Response errorResponse(String body, Request request) {
        return ParcelWriter.buildResponse(body, request);
    }
}
