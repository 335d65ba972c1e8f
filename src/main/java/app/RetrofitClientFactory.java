/*
 * Builds a Retrofit implementation of a requested service interface over a newly built
 * OkHttpClient on each call. The client gets certificate pins created from the context, a
 * DefaultHostVerifier, 60-second connect and read timeouts, and a TokenAuthInterceptor for that
 * service. The base URL comes from the shared UrlConfig; call adapting uses RxJava2 and conversion
 * uses Gson.
 */
package app;

import o.CertificatePinning;
import o.DefaultHostVerifier;
import o.ServiceFactory;
import o.UrlConfig;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClientFactory implements ServiceFactory {
    public static final RetrofitClientFactory INSTANCE = new RetrofitClientFactory();

    private RetrofitClientFactory() {
    }

    @Override
    public final <T> T create(Context context, Class<T> cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "service");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        okhttp3.CertificatePinner pinner = CertificatePinning.createPinner(context);
        // Connect and read each time out after 60 seconds. Every request passes through
        // TokenAuthInterceptor.
        OkHttpClient build = builder.certificatePinner(pinner).hostnameVerifier((HostnameVerifier) new DefaultHostVerifier()).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).addInterceptor(new TokenAuthInterceptor(cls, context)).build();
        Retrofit.Builder client = new Retrofit.Builder().client(build);
        CallAdapter.Factory create = RxJava2CallAdapterFactory.create();
        Retrofit.Builder addCallAdapterFactory = client.addCallAdapterFactory(create);
        StringBuilder sb = new StringBuilder();
        // UrlConfig.instance is created and loaded at most once under the class lock, so
        // concurrent first calls do not load it twice; later calls reuse it.
        synchronized (UrlConfig.class) {
            if (UrlConfig.instance == null) {
                UrlConfig urlConfig = new UrlConfig();
                UrlConfig.load(context, urlConfig);
                UrlConfig.instance = urlConfig;
            }
        }
        sb.append(UrlConfig.instance.baseUrl);
        // Retrofit requires a base URL that ends in a slash, which this suffix supplies; service
        // paths resolve beneath baseUrl + secure/v1/.
        sb.append("secure/v1/");
        Retrofit.Builder addConverterFactory = addCallAdapterFactory.baseUrl(sb.toString()).addConverterFactory(GsonConverterFactory.create(new GsonProvider().gson()));
        T t = addConverterFactory.build().create(cls);
        return t;
    }
}
