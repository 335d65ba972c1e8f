/*
 * Rewrites every request and response that passes through the client built by ApiServiceFactory.
 * Each request gets headers from ParcelWriter.addHeaders while keeping its method and body.
 * ResponseOverrides can then answer the request locally without touching the network, or swap the
 * server's body once it has arrived. TLS failures during the call become a locally built response
 * instead of an exception.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class AuthInterceptor implements Interceptor {
    private Class serviceClass;
    /**
     * Context handed to every header and override lookup.
     */
    private Context context;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        new kotlin.Pair<>(ApiServiceFactory.class, serviceClass);
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "it.newBuilder()");
        // Headers are added on a copy, and method(...) re-applies the original method and body, so
        // the copy differs from the request only in its headers.
        Request build = ParcelWriter.addHeaders(newBuilder, context)
                .method(request.method(), request.body())
                .build();
        NetworkTrace.mark();

        ResponseOverrides overrides = ResponseOverrides.INSTANCE;
        // Answers with a locally built response instead of calling the server.
        if (ResponseOverrides.shouldShortCircuit(context)) {
            ResponseOverrides offlineOverrides = ResponseOverrides.INSTANCE;
            String shortCircuitBody = ResponseOverrides.shortCircuitBody(context);
            Intrinsics.checkNotNullExpressionValue(build, "request");
            return ParcelWriter.buildResponse(shortCircuitBody, build);
        }
        try {
            Response proceed = chain.proceed(build);
            NetworkTrace.mark();
            NetworkTrace.mark();
            ResponseBody body = proceed.body();
            // string() reads the whole body and consumes it, so the response cannot be passed on
            // unchanged and is rebuilt below; a missing body is treated as an empty string.
            String string = body != null ? body.string() : null;
            if (string == null) {
                string = "";
            }
            ResponseOverrides bodyOverrides = ResponseOverrides.INSTANCE;
            // Some server bodies are swapped for locally provided ones.
            if (ResponseOverrides.needsReplacement(string)) {
                ResponseOverrides replaceOverrides = ResponseOverrides.INSTANCE;
                string = ResponseOverrides.replacementBody(context);
            } else {
                ResponseOverrides replaceOverrides = ResponseOverrides.INSTANCE;
                if (ResponseOverrides.needsAlternateReplacement(string)) {
                    ResponseOverrides alternateOverrides = ResponseOverrides.INSTANCE;
                    string = ResponseOverrides.alternateReplacementBody(context);
                }
            }
            Response.Builder newBuilder2 = proceed.newBuilder();
            ResponseBody body2 = proceed.body();
            // A response that had no body ends here with a NullPointerException, even though its
            // text was set to empty above.
            if (body2 == null) {
                Intrinsics.throwNpe();
            }
            // The rebuilt body keeps the content type of the server's body.
            return newBuilder2.body(ResponseBody.create(body2.contentType(), string)).build();
        } catch (SSLException e) {
            ResponseOverrides sslOverrides = ResponseOverrides.INSTANCE;
            String sslErrorBody = ResponseOverrides.sslErrorBody(context);
            Intrinsics.checkNotNullExpressionValue(build, "request");
            return ParcelWriter.buildResponse(sslErrorBody, build);
        }
    }

    AuthInterceptor(Class cls, Context context) {
        this.serviceClass = cls;
        this.context = context;
    }
}
