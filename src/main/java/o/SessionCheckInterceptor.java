package o;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class SessionCheckInterceptor implements Interceptor {
    private Context context;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // With no body there is nothing to inspect, so the response passes through untouched.
        if (response.body() == null) {
            return response;
        }
        // The body can be read only once, so it is kept as a string and put back into the returned response.
        String body = response.body().string();
        String url = request.url().uri().toString();
        // The session check runs only for app urls whose body the checker matches.
        if (SessionChecker.instance.isAppUrl(this.context, url) && SessionChecker.instance.write(body)) {
            SessionChecker.instance.write(this.context);
        }
        // The rebuilt body keeps the original content type, so callers downstream still see the
        // same media type.
        return response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build();
    }

    public SessionCheckInterceptor(Context context2) {
        this.context = context2;
    }
}
