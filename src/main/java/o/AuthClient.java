/*
 * Opens a hosted-login sign-in dialog and logs out by following the provider's logout redirects.
 * signIn is static: it checks its arguments, packs the web domain, client id, sign-in value and
 * client secret into a Bundle, reads them back and hands them with the callback to a new
 * CognitoLoginFragment shown on the given FragmentManager. logout needs an instance, because it
 * uses the RedirectFollower built in the constructor. It builds an https logout URL and passes it,
 * together with a cookie-aware OkHttpClient and the callback, to that follower.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Set;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

public final class AuthClient {
    private Context context;
    /**
     * Created once per instance from the same context and this client, then reused by every logout
     * call.
     */
    private RedirectFollower subscriber;

    /**
     * A null context throws a NullPointerException through Intrinsics before the follower is
     * created, so subscriber is never built around a null context.
     */
    private AuthClient(Context context) {
        this.context = context;

        if (this.context == null) {
            Intrinsics.throwNpe();
        }

        this.subscriber = new RedirectFollower(context, this);
    }

    public AuthClient(Context context, String clientId, String clientSecretId, String authHeader, String webClientId, String webDomain, String logoutUri, Set scopes, GeneratorCallback callback, boolean recreateSession) {
        this(context);
    }

    /**
     * Any null argument fails the Kotlin null checks before a fragment exists, so no dialog is
     * shown for incomplete input.
     */
    public static void signIn(androidx.fragment.app.FragmentManager fragmentManager, GeneratorCallback userHandler, String cognitoWebDomain, String cognitoClientId, String cognitoSignIn, String cognitoAuthScope, String cognitoClientSecret) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(userHandler, "userHandler");
        Intrinsics.checkNotNullParameter(cognitoWebDomain, "cognitoWebDomain");
        Intrinsics.checkNotNullParameter(cognitoClientId, "cognitoClientId");
        Intrinsics.checkNotNullParameter(cognitoSignIn, "cognitoSignIn");
        Intrinsics.checkNotNullParameter(cognitoAuthScope, "cognitoAuthScope");
        Intrinsics.checkNotNullParameter(cognitoClientSecret, "cognitoClientSecret");

        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(userHandler, "userHandler");
        Intrinsics.checkNotNullParameter(cognitoWebDomain, "cognitoWebDomain");
        Intrinsics.checkNotNullParameter(cognitoClientId, "cognitoClientId");
        Intrinsics.checkNotNullParameter(cognitoSignIn, "cognitoSignIn");
        Intrinsics.checkNotNullParameter(cognitoAuthScope, "cognitoAuthScope");
        Intrinsics.checkNotNullParameter(cognitoClientSecret, "cognitoClientSecret");

        // Values go through the Bundle and come back via String.valueOf, so a key with no value
        // would reach the fragment as the text "null" rather than as null.
        Bundle args = new Bundle();
        args.putString("COGNITO_WEB_DOMAIN", cognitoWebDomain);
        args.putString("COGNITO_CLIENT_ID", cognitoClientId);
        args.putString("COGNITO_SIGN_IN", cognitoSignIn);
        args.putString("COGNITO_AUTH_SCOPE", cognitoAuthScope);
        args.putString("COGNITO_CLIENT_SECRET", cognitoClientSecret);

        CognitoLoginFragment.Companion companion = CognitoLoginFragment.Companion;
        Intrinsics.checkNotNullParameter(userHandler, "authHandler");

        // The fragment is configured through static setters before show, with the callback
        // attached last and the dialog added with a null tag.
        CognitoLoginFragment fragment = new CognitoLoginFragment();
        CognitoLoginFragment.setWebDomain(fragment, String.valueOf(args.getString("COGNITO_WEB_DOMAIN")));
        CognitoLoginFragment.setClientId(fragment, String.valueOf(args.getString("COGNITO_CLIENT_ID")));
        CognitoLoginFragment.setSignIn(fragment, String.valueOf(args.getString("COGNITO_SIGN_IN")));
        args.getString("COGNITO_AUTH_SCOPE");
        CognitoLoginFragment.Companion.noOp();
        CognitoLoginFragment.setClientSecret(fragment, String.valueOf(args.getString("COGNITO_CLIENT_SECRET")));
        CognitoLoginFragment.setAuthHandler(fragment, userHandler);

        fragment.show(fragmentManager, null);
    }

    /**
     * Null arguments are rejected before any URL or HTTP client is built.
     */
    public final void logout(GeneratorCallback userHandler, String cognitoWebDomain, String cognitoClientId, String cognitoLogoutUri) {
        Intrinsics.checkNotNullParameter(userHandler, "userHandler");
        Intrinsics.checkNotNullParameter(cognitoWebDomain, "cognitoWebDomain");
        Intrinsics.checkNotNullParameter(cognitoClientId, "cognitoClientId");
        Intrinsics.checkNotNullParameter(cognitoLogoutUri, "cognitoLogoutUri");

        RedirectFollower state = this.subscriber;

        Intrinsics.checkNotNullParameter(userHandler, "userHandler");
        Intrinsics.checkNotNullParameter(cognitoWebDomain, "cognitoWebDomain");
        Intrinsics.checkNotNullParameter(cognitoClientId, "cognitoClientId");
        Intrinsics.checkNotNullParameter(cognitoLogoutUri, "cognitoLogoutUri");

        // With domain D, client C and logout uri L this yields scheme https, authority D, path
        // /logout, then client_id=C and logout_uri=L, each query value percent-encoded by
        // Uri.Builder.
        Uri logoutUri = (new Uri.Builder()).scheme("https").authority(cognitoWebDomain).appendPath("logout").appendQueryParameter("client_id", cognitoClientId).appendQueryParameter("logout_uri", cognitoLogoutUri).build();
        // A new client is built per logout. Its cookies go through a WebViewCookieJar; without it
        // OkHttp would fall back to CookieJar.NO_COOKIES and send or keep no cookies.
        OkHttpClient okhttpClient = (new OkHttpClient.Builder()).cookieJar((CookieJar) (new WebViewCookieJar())).build();
        Intrinsics.checkNotNullExpressionValue(okhttpClient, "okHttpClient");

        String logoutUrl = logoutUri.toString();
        Intrinsics.checkNotNullExpressionValue(logoutUrl, "builder.toString()");
        // The follower gets both the full start URL and the bare logout uri, along with the
        // callback.
        state.followRedirects(userHandler, okhttpClient, logoutUrl, cognitoLogoutUri);
    }

    /**
     * Mutable holder with public fields. enabled starts true and every other field starts null
     * until assigned.
     */
    public static final class Config {
        public Context context;
        public String clientId;
        public String clientSecret;
        public String authScope;
        public String webDomain;
        public String logoutUri;
        public String signInUri;
        public boolean enabled = true;
        public GeneratorCallback callback;
        public Set<String> scopes;
    }
}
