package o;

import android.content.Context;
import android.os.Looper;

final class UnsupportedClientBuilder extends ApiDescriptor.ClientBuilder {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, Object service, ApiClient.ConnectedListener clientCallbacks, ApiClient.FailureListener onConnectionFailedListener) {
        // Always throws, so this builder can never produce a client.
        throw new NoSuchMethodError();
    }
}
