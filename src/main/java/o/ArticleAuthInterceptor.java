/*
 * Adds an auth header and extra headers to each request this interceptor handles, logs the
 * round-trip time, and checks the response body before passing it on. Exactly one auth header is
 * chosen: the fixed sp Authorization when RequestUtils says so, else a registration id or the
 * stored access token from the lazily created TokenStore singleton. A JSON Response.Status of
 * access_denied or invalid_request becomes a ConnectException, and any other body is rewrapped and
 * returned.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ArticleAuthInterceptor implements okhttp3.Interceptor {
    private Context context;
    /**
     * When true, requests carry idRegistration from TokenStore instead of access_token.
     */
    private boolean isRegistration;

    private ArticleAuthInterceptor(Context context) {
        this.context = context;
        this.isRegistration = false;
    }

    public ArticleAuthInterceptor(Context value, boolean create) {
        this(value);
        this.isRegistration = false;
    }

    @Override // okhttp3.Interceptor
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request.Builder newBuilder = chain.request().newBuilder();
        if (RequestUtils.usesSpAuthorization()) {
            newBuilder.addHeader("Authorization", "sp");
        } else if (this.isRegistration) {
            if (TokenStore.instance == null) {
                TokenStore.instance = new TokenStore();
            }
            newBuilder.addHeader("idRegistration", TokenStore.instance.getValue(this.context, "RegId"));
        } else {
            if (TokenStore.instance == null) {
                TokenStore.instance = new TokenStore();
            }
            // A missing token is sent as an empty value because OkHttp's addHeader rejects null.
            String accessToken = TokenStore.instance.values.get("ACCESS_TOKEN");
            if (accessToken == null) {
                accessToken = "";
            }
            newBuilder.addHeader("access_token", accessToken);
        }
        // Extra headers are appended rather than replacing existing ones, and each entry is
        // removed from the returned map once copied.
        Iterator<Map.Entry<String, String>> it = RequestUtils.extraHeaders(this.context).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            newBuilder.addHeader(next.getKey().toString(), next.getValue().toString());
            it.remove();
        }
        okhttp3.Request request = newBuilder.build();
        long nanoTime = System.nanoTime();
        Log.d("", String.format("Sending request %s on %s", request.url(), chain.connection()));
        okhttp3.Response response = chain.proceed(request);
        long nanoTime2 = System.nanoTime();
        // Nanoseconds are divided by one million, so 2,500,000 ns logs as 2.5ms.
        Log.d("", String.format("Received response for %s in %.1fms", response.request().url(), Double.valueOf((nanoTime2 - nanoTime) / 1000000.0d)));
        // string() consumes the body stream, so the returned response gets a new body built from
        // this text.
        String body = response.body().string();
        String url = request.url().uri().toString();
        if (SessionChecker.instance.isAppUrl(this.context, url) && SessionChecker.instance.write(body)) {
            SessionChecker.instance.write(this.context);
        }
        // The two failures differ only in the exception message, Singpass or Layer7.
        if (isAccessDenied(body)) {
            throw new ConnectException("Singpass");
        } else if (isInvalidRequest(body)) {
            throw new ConnectException("Layer7");
        } else {
            return response.newBuilder().body(okhttp3.ResponseBody.create(response.body().contentType(), body)).build();
        }
    }

    /**
     * A parse failure, such as an empty or non-JSON body, is reported and counts as no match, so
     * the response passes through.
     */
    private static boolean isInvalidRequest(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("Response")) {
                JSONObject responseObject = jsonObject.getJSONObject("Response");
                if (responseObject.has("Status") && responseObject.getString("Status").equals("invalid_request")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            RequestUtils.reportError();
        }
        return false;
    }

    /**
     * Same as isInvalidRequest, but matches Status access_denied.
     */
    private static boolean isAccessDenied(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.has("Response")) {
                JSONObject responseObject = jsonObject.getJSONObject("Response");
                if (responseObject.has("Status") && responseObject.getString("Status").equals("access_denied")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            RequestUtils.reportError();
        }
        return false;
    }
}
