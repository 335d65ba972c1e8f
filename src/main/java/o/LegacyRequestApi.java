package o;

import android.net.Uri;

@Deprecated
public interface LegacyRequestApi {
    @Deprecated
    public static final class UriPair {
        public Uri primaryUri;
        public Uri secondaryUri;
        public int value;
    }

    /**
     * apply and remove take the same client and options and each yields only a Status.
     */
    PendingCall<com.google.android.gms.common.api.Status> apply(ApiClient client, RequestOptions options);

    PendingCall<com.google.android.gms.common.api.Status> remove(ApiClient client, RequestOptions options);
}
