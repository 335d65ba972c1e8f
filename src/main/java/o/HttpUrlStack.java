/*
 * Network helper component that checks connectivity, opens HTTP connections with fixed settings
 * and reads whole response bodies into memory. createConnection builds a connection with no
 * caching, no automatic redirects and fixed timeouts. On API levels below 19 it also sets the
 * custom TLS socket factory on HTTPS connections. readFully, also reachable through access$1600,
 * drains the connection's input stream into a byte array. isNetworkAvailable calls
 * checkInitialized first, so the component must be initialized before it is used.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpUrlStack
extends BaseComponent {
    // a custom socket factory is only used below API level 19
    private final SSLSocketFactory sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new TlsSocketFactory() : null;

    public HttpUrlStack(ComponentHost host) {
        super(host);
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A
     * SecurityException, for example when the permission is missing, yields false.
     */
    public final boolean isNetworkAvailable() {
        checkInitialized();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager)this.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        catch (SecurityException securityException) {
            // treated as no network
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Copies the body in 1024-byte chunks until read returns -1 at end of stream. For example, a
     * 2500-byte body is read as 1024, 1024 and 452 bytes. The stream is closed in finally even if
     * reading fails, but the connection is not disconnected.
     */
    static byte[] readFully(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // HttpURLConnection throws IOException here when the status is 400 or higher, so error
            // bodies are never returned by this method.
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        }
        finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    protected final HttpURLConnection createConnection(URL url) throws IOException{
        URLConnection uRLConnection = url.openConnection();
        if (!(uRLConnection instanceof HttpURLConnection)) {
            // Rejects URLs whose connection is not HTTP, such as file URLs.
            throw new IOException("Failed to obtain HTTP connection");
        }
        SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
        // Only HTTPS connections accept a socket factory, and the field is null from API 19 on, so
        // newer devices keep the platform default.
        if (sSLSocketFactory != null && uRLConnection instanceof HttpsURLConnection) {
            ((HttpsURLConnection)uRLConnection).setSSLSocketFactory(sSLSocketFactory);
        }
        HttpURLConnection connection = (HttpURLConnection)uRLConnection;
        connection.setDefaultUseCaches(false);
        // Allows 60 seconds to connect and 61 seconds between reads.
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(61000);
        // Redirects are not followed, so the caller receives 3xx responses directly.
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        return connection;
    }

    /**
     * Static bridge that forwards to readFully and ignores the stack argument.
     */
    static byte[] access$1600(HttpUrlStack stack, HttpURLConnection connection) throws IOException {
        return readFully(connection);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }
}
