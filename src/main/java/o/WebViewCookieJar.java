/*
 * Backs OkHttp's cookie handling with the WebView CookieManager singleton, so HTTP calls and
 * WebViews read and write one cookie store. Saving writes each cookie under the full URL string.
 * Loading reads the combined cookie string for that URL, splits it on semicolons and parses each
 * piece back into OkHttp cookies.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WebViewCookieJar implements okhttp3.CookieJar {
    private final CookieManager cookieManager = CookieManager.getInstance();

    WebViewCookieJar() {
    }

    @Override // okhttp3.CookieJar
    public final void saveFromResponse(okhttp3.HttpUrl httpUrl, List<okhttp3.Cookie> list) {
        NullChecks.checkNotNullParameter(httpUrl, "url");
        NullChecks.checkNotNullParameter(list, "cookies");
        for (okhttp3.Cookie cookie : list) {
            // Each cookie is set separately, serialised with its attributes, under the full
            // request URL.
            this.cookieManager.setCookie(httpUrl.toString(), cookie.toString());
        }
    }

    @Override // okhttp3.CookieJar
    public final List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl httpUrl) {
        NullChecks.checkNotNullParameter(httpUrl, "url");
        List<okhttp3.Cookie> cookies = kotlin.collections.CollectionsKt.<okhttp3.Cookie>emptyList();
        // A null cookie string means nothing is stored for the URL, and an empty list is returned.
        if (this.cookieManager.getCookie(httpUrl.toString()) != null) {
            String cookie = this.cookieManager.getCookie(httpUrl.toString());
            NullChecks.checkNotNullValue(cookie, "cookieManager.getCookie(url.toString())");
            // "a=1; b=2" splits into "a=1" and " b=2". Each piece has only a name and value, so
            // the parsed cookies take their domain and path from the URL.
            Iterable<String> parts = (Iterable) kotlin.text.StringsKt.split((CharSequence) cookie, new String[]{";"}, false, 0);
            ArrayList parsedCookies = new ArrayList();
            for (String str : parts) {
                okhttp3.Cookie parsed = okhttp3.Cookie.parse(httpUrl, str);
                // Pieces that Cookie.parse rejects are dropped rather than failing the request.
                if (parsed != null) {
                    parsedCookies.add(parsed);
                }
            }
            return (List) parsedCookies;
        }
        return cookies;
    }
}
