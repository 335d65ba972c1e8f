/*
 * Builds a Retrofit proxy for a service interface on every call. Each proxy gets a new OkHttp
 * client, a Gson converter that parses Date fields through DateDeserializer, and RxJava2 call
 * adapters. The base URL comes from the shared UrlConfig, which is created and initialised on
 * first use. resetState calls RequestTracker.onRequest and returns false, and
 * AuthHeaderInterceptor calls it around each request.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SharePointServiceFactory implements ServiceFactory {
    public static final SharePointServiceFactory INSTANCE = new SharePointServiceFactory();

    private SharePointServiceFactory() {
    }

    @Override
    public final <T> T create(Context context, Class<T> cls) {
        MaybeFlatten$FlatMapMaybeObserver.read(context, "context");
        MaybeFlatten$FlatMapMaybeObserver.read(cls, "service");
        // Each client gets certificate pinning from CertificatePinning.createPinner,
        // DefaultHostVerifier for host names, a 60-second connect timeout and an
        // AuthHeaderInterceptor bound to this service class and context.
        OkHttpClient client = new OkHttpClient.Builder().certificatePinner(CertificatePinning.createPinner(context)).hostnameVerifier((HostnameVerifier) new DefaultHostVerifier()).connectTimeout(60, TimeUnit.SECONDS).addInterceptor(new AuthHeaderInterceptor(cls, context)).build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        DateDeserializer dateDeserializer = new DateDeserializer();
        gsonBuilder.registerTypeAdapter((Type) Date.class, dateDeserializer);
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson));
        StringBuilder sb = new StringBuilder();
        // Locking on UrlConfig.class means concurrent first calls create and initialise only one
        // UrlConfig. Later calls find instance already set and skip initialize.
        synchronized (UrlConfig.class) {
            if (UrlConfig.instance == null) {
                UrlConfig urlConfig = new UrlConfig();
                UrlConfig.initialize(context, urlConfig);
                UrlConfig.instance = urlConfig;
            }
        }
        sb.append(UrlConfig.instance.sharePointUrl);
        // Retrofit rejects a base URL whose path does not end in "/", so the trailing slash here
        // is required.
        sb.append("/_vti_bin/HealthhubService.svc/");
        return retrofitBuilder.baseUrl(sb.toString()).build().create(cls);
    }

    public static final boolean resetState() {
        RequestTracker.onRequest();
        return false;
    }
}
