/*
 * Builds Retrofit service implementations for the server's public v1 API from one shared factory
 * instance. Each call assembles an OkHttpClient with a certificate pinner built from the context,
 * a custom hostname verifier, 60-second connect and read timeouts and an AuthInterceptor for the
 * requested service, then binds Retrofit to the configured base URL with RxJava2 call adapters and
 * a Gson converter.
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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory implements ServiceFactory {

    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    private ApiServiceFactory() {
    }

    @Override
    public final <T> T create(Context context, Class<T> cls) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cls, "service");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpClient build = builder
                .certificatePinner(CertificatePinning.createPinner(context))
                .hostnameVerifier((HostnameVerifier) new DefaultHostVerifier())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new AuthInterceptor(cls, context)).build();

        Retrofit.Builder addCallAdapterFactory = new Retrofit.Builder()
                .client(build)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        StringBuilder sb = new StringBuilder();
        // The URL configuration is created and loaded once, then shared.
        synchronized (UrlConfig.class) {
            if (UrlConfig.instance == null) {
                UrlConfig urlConfig = new UrlConfig();
                UrlConfig.load(context, urlConfig);
                UrlConfig.instance = urlConfig;
            }
        }
        StringBuilder append = sb.append(UrlConfig.instance.baseUrl);
        // Retrofit rejects a base URL whose path does not end in '/', and this segment keeps that
        // slash; the configured base must end in '/' itself for the two parts to join as a path.
        append.append("public/v1/");
        return addCallAdapterFactory.baseUrl(append.toString())
                .addConverterFactory(GsonConverterFactory.create(new GsonProvider().get()))
                .build()
                .create(cls);
    }
}
