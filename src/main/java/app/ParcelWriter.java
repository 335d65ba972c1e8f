package app;

import android.content.Context;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Request and response helpers for AuthInterceptor: the app's standard headers on the way out, and
 * a locally built reply when the call is answered without the network.
 */
final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Adds every header of CommonFunctions.buildHeaders (agent, device id, ...) to the builder.
     */
    static Request.Builder addHeaders(Request.Builder builder, Context context) {
        for (Map.Entry<String, String> header : common.CommonFunctions.buildHeaders(context).entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }

    /**
     * A 200 reply to the given request carrying the JSON body, so callers parse it like a server
     * answer.
     */
    static Response buildResponse(String body, Request request) {
        return new Response.Builder()
                .body(ResponseBody.create(MediaType.parse("application/json;charset=utf-8"), body))
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .request(request)
                .message("")
                .build();
    }
}
