/*
 * Deprecated interface with two calls, apply and remove, each taking a GoogleApiClient and an
 * app-indexing Action. Each returns a PendingResult of Status that the caller can wait on or
 * attach a callback to. UriPair is a mutable holder of two URIs and an int.
 */
package o;

import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

@Deprecated
public interface LegacyRequestApi {
    @Deprecated
    public static final class UriPair {
        public Uri primaryUri;
        public Uri secondaryUri;
        public int value;
    }

    PendingResult<com.google.android.gms.common.api.Status> apply(GoogleApiClient client, Action options);

    PendingResult<com.google.android.gms.common.api.Status> remove(GoogleApiClient client, Action options);
}
