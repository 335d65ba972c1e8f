/*
 * Rewrites each request that passes through the client, adding default headers and an
 * Authorization header from TokenStore. When the network is unavailable, or an SSLException
 * occurs, it returns a locally built error response. Otherwise the response body is replaced with
 * the status object found in its JSON. RetrofitClientFactory fixes the context and service class
 * at construction.
 */
package app;

import o.TokenStore;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

final class TokenAuthInterceptor implements Interceptor {
    private Context context;
    private Class serviceClass;

    TokenAuthInterceptor(Class cls, Context context) {
        this.serviceClass = cls;
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        new kotlin.Pair<>(RetrofitClientFactory.class, this.serviceClass);
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "it.newBuilder()");
        Request.Builder headersBuilder = HttpRequests.withDefaultHeaders(newBuilder, this.context);
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String token = TokenStore.instance.values.get("ACCESS_TOKEN");
        String emptyBody = "";
        // A missing ACCESS_TOKEN sends an empty Authorization header rather than none; the
        // original method and body carry over to the rebuilt request.
        Request build = headersBuilder.addHeader("Authorization", token == null ? "" : token).method(request.method(), request.body()).build();
        ActivityTracker.touch();
        NetworkChecks networkChecks = NetworkChecks.INSTANCE;
        // Offline requests never reach chain.proceed; the caller gets an error response that
        // carries the unavailable message.
        if (NetworkChecks.isUnavailable(this.context)) {
            NetworkChecks networkChecks2 = NetworkChecks.INSTANCE;
            String unavailableMessage = NetworkChecks.unavailableMessage(this.context);
            Intrinsics.checkNotNullExpressionValue(build, "request");
            return HttpRequests.errorResponse(unavailableMessage, build);
        }
        Response proceed;
        String string;
        SSLException e;
        try {
            // An SSLException from the call or from reading the body becomes an error response
            // with the SSL message instead of propagating.
            proceed = chain.proceed(build);
            ActivityTracker.touch();
            ActivityTracker.touch();
            ResponseBody body = proceed.body();
            if (body != null) {
                // string() consumes the body, which is why the response is rebuilt with a new body
                // below.
                string = body.string();
            } else {
                string = null;
            }
        } catch (SSLException e1) {
            e = e1;
            NetworkChecks networkChecks3 = NetworkChecks.INSTANCE;
            String sslMessage = NetworkChecks.sslErrorMessage(this.context);
            Intrinsics.checkNotNullExpressionValue(build, "request");
            return HttpRequests.errorResponse(sslMessage, build);
        }
        // Body that could not be parsed as JSON is replaced by an empty object
        String json = "{}";
        try {
            if (false) {
                throw (SSLException) null;
            }
            try {
                // A null body becomes an empty string, which fails to parse, so json stays {}. For
                // a body that parses, only the object returned by findStatusObject is kept.
                String source = string != null ? string : emptyBody;
                json = AppUtils.findStatusObject(new JSONObject(source)).toString().toString();
            } catch (JSONException ignored) {
            }
            ResponseBody body2 = proceed.body();
            if (body2 == null) {
                Intrinsics.throwNpe();
            }
            // The replacement body keeps the original content type.
            ResponseBody newBody = ResponseBody.create(body2.contentType(), json);
            return proceed.newBuilder().body(newBody).build();
        } catch (SSLException e1) {
            e = e1;
        }
        NetworkChecks networkChecks4 = NetworkChecks.INSTANCE;
        String sslMessage2 = NetworkChecks.sslErrorMessage(this.context);
        Intrinsics.checkNotNullExpressionValue(build, "request");
        return HttpRequests.errorResponse(sslMessage2, build);
    }
}
