/*
 * Rebuilds each outgoing request with a Cache-Control header, keeping its method and body, and
 * sends it down the chain. It then reads the whole response body into a string so that
 * ResponseMonitor can inspect it, and returns a copy of the response with a new body made from
 * that text. SharePointServiceFactory adds one instance, holding a service class and a Context, to
 * each client it builds. An SSLException while the request proceeds becomes a synthetic HTTP 200
 * response that carries ErrorResponses.mblErrorJson, so callers parse it like any other JSON
 * reply.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class AuthHeaderInterceptor implements Interceptor {
    private Class serviceClass;
    private Context context;

    AuthHeaderInterceptor(Class cls, Context context) {
        this.serviceClass = cls;
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        new kotlin.Pair<>(SharePointServiceFactory.class, this.serviceClass);
        Request.Builder newBuilder = chain.request().newBuilder();
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(newBuilder, "it.newBuilder()");
        MaybeFlatten$FlatMapMaybeObserver.read(newBuilder, "$this$addSharePointHeaders");
        MaybeFlatten$FlatMapMaybeObserver.read(this.context, "context");
        // no-cache with max-age=0 tells any HTTP cache on the way not to serve a stored copy
        // without revalidating it.
        Request.Builder headerBuilder = newBuilder.addHeader("Cache-Control", "no-cache,max-age=0");
        MaybeFlatten$FlatMapMaybeObserver.IconCompatParcelizer(headerBuilder, "this\n        .addHeader(\u2026l\", \"no-cache,max-age=0\")");
        Request request = headerBuilder.method(chain.request().method(), chain.request().body()).build();
        SharePointServiceFactory.resetState();
        try {
            Response response = chain.proceed(request);
            SharePointServiceFactory sharePointFactory = SharePointServiceFactory.INSTANCE;
            SharePointServiceFactory.resetState();
            SharePointServiceFactory sharePointFactory2 = SharePointServiceFactory.INSTANCE;
            SharePointServiceFactory.resetState();
            ResponseBody body = response.body();
            String bodyString = null;
            if (body != null) {
                // string() reads the entire body into memory and closes it. A body can be consumed
                // only once, so a new body is built from this text before the response is
                // returned.
                bodyString = body.string();
            }
            if (bodyString == null) {
                bodyString = "";
            }
            // The check works on the full body text. handle gets only the context, and the
            // response is returned whether or not handle runs.
            if (ResponseMonitor.INSTANCE.shouldHandle(bodyString)) {
                ResponseMonitor.INSTANCE.handle(this.context);
            }
            Response.Builder responseBuilder = response.newBuilder();
            ResponseBody body2 = response.body();
            if (body2 == null) {
                MaybeFlatten$FlatMapMaybeObserver.write();
            }
            return responseBuilder.body(ResponseBody.create(body2.contentType(), bodyString)).build();
        } catch (SSLException unused) {
            ErrorResponses errorResponses = ErrorResponses.INSTANCE;
            // Only SSLException is caught here, so any other IOException from proceed reaches the
            // caller. Response.Builder.build requires a request, a protocol, a code and a non-null
            // message, which is why an empty message is set.
            return new Response.Builder().body(ResponseBody.create(MediaType.parse("application/json;charset=utf-8"), ErrorResponses.mblErrorJson(this.context))).protocol(Protocol.HTTP_1_1).code(200).request(request).message("").build();
        }
    }
}
