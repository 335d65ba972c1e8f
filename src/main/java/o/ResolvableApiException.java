package o;

/**
 * Holds two shared instances. They are created once, when the class is first initialised.
 */
final class ResolvableApiException {
    private static final ApiException MediaBrowserCompat$CustomActionResultReceiver = MediaBrowserCompat$CustomActionResultReceiver();
    private static final ApiException RemoteActionCompatParcelizer = new UnsupportedApiCallException();

    static ApiException IconCompatParcelizer() {
        return MediaBrowserCompat$CustomActionResultReceiver;
    }

    static ApiException write() {
        return RemoteActionCompatParcelizer;
    }

    /**
     * Returns null if the class cannot be loaded or built. Callers of IconCompatParcelizer() must
     * handle null.
     */
    private static ApiException MediaBrowserCompat$CustomActionResultReceiver() {
        try {
            return (ApiException) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
