/*
 * SSLSocketFactory whose sockets use TLSv1.2 contexts. Each createSocket overload first builds a
 * new context whose only trust manager is a StrictTrustManager made for the target host and the
 * stored Context. Only when getInstance or init throws NoSuchAlgorithmException or
 * KeyManagementException does it fall back to the context built in the constructor from the
 * caller's trust managers. Either way, the new socket passes through enableModernTls before it is
 * returned. Cipher-suite queries go to the constructor's factory.
 */
package o;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    private Context context;
    /**
     * getInstance runs at construction and throws NoSuchAlgorithmException if TLSv1.2 is
     * unavailable, which is why the constructor declares it.
     */
    private SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
    /**
     * Used only for the cipher-suite queries; the fallback paths ask sslContext for a fresh
     * factory instead.
     */
    private SSLSocketFactory socketFactory;

    public TlsSocketFactory(TrustManager[] trustManagers, Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        // Null key managers and a null SecureRandom leave both choices to the installed providers'
        // defaults.
        this.sslContext.init(null, trustManagers, null);
        this.context = context;
        // Must come after init, because getSocketFactory throws IllegalStateException on an
        // uninitialised context.
        this.socketFactory = this.sslContext.getSocketFactory();
    }

    // Enables TLS 1.2 and 1.3, where supported, on SSL sockets and keeps the platform's default cipher suites.
    private static Socket enableModernTls(Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            try {
                // Keeps only TLSv1.2 and TLSv1.3 from the supported list; for example, supported
                // [TLSv1, TLSv1.1, TLSv1.2] leaves [TLSv1.2], so the older versions end up
                // disabled.
                List<String> protocols = new ArrayList<String>();
                for (String protocol : ((SSLSocket) socket).getSupportedProtocols()) {
                    if ("TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol)) {
                        protocols.add(protocol);
                    }
                }
                // When neither version is supported, the socket keeps the protocols it already had
                // instead of getting an empty list.
                if (!protocols.isEmpty()) {
                    ((SSLSocket) socket).setEnabledProtocols(protocols.toArray(new String[protocols.size()]));
                }
                ((SSLSocket) socket).getEnabledProtocols();
                AppUtils.log();
            } catch (IllegalArgumentException e) {
                // setEnabledProtocols throws IllegalArgumentException for a name it rejects; the
                // socket is still returned without further change.
                e.getMessage();
                AppUtils.log();
            }
        }
        // Null and non-SSL sockets come back unchanged.
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.socketFactory.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.socketFactory.getSupportedCipherSuites();
    }

    // Each socket gets a context bound to its host; if that fails, the shared context is used.
    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // A fresh context per call lets the trust manager be built for this host, here the host
        // name passed with the layered socket.
        try {
            SSLContext instance = SSLContext.getInstance("TLSv1.2");
            instance.init(null, new TrustManager[]{new StrictTrustManager(host, this.context)}, null);
            return enableModernTls(instance.getSocketFactory().createSocket(socket, host, port, autoClose));
        } catch (KeyManagementException e) {
            e.getMessage();
            AppUtils.log();
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            AppUtils.log();
        }
        // Reached only when building the per-host context failed, so it uses the constructor's
        // trust managers; an IOException from the first createSocket is thrown to the caller and
        // never reaches this line.
        return enableModernTls(this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        // Same per-host flow as the layered overload; unresolved host names surface as
        // UnknownHostException from createSocket.
        try {
            SSLContext instance = SSLContext.getInstance("TLSv1.2");
            instance.init(null, new TrustManager[]{new StrictTrustManager(host, this.context)}, null);
            return enableModernTls(instance.getSocketFactory().createSocket(host, port));
        } catch (KeyManagementException e) {
            e.getMessage();
            AppUtils.log();
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            AppUtils.log();
        }
        return enableModernTls(this.sslContext.getSocketFactory().createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        // Binds the socket to the given local address and port; the trust handling matches the
        // other overloads.
        try {
            SSLContext instance = SSLContext.getInstance("TLSv1.2");
            instance.init(null, new TrustManager[]{new StrictTrustManager(host, this.context)}, null);
            return enableModernTls(instance.getSocketFactory().createSocket(host, port, localAddress, localPort));
        } catch (KeyManagementException e) {
            e.getMessage();
            AppUtils.log();
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            AppUtils.log();
        }
        return enableModernTls(this.sslContext.getSocketFactory().createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        try {
            SSLContext instance = SSLContext.getInstance("TLSv1.2");
            // getHostName may do a reverse DNS lookup when the address was created without a host
            // name, so the trust manager can get a name rather than a literal IP.
            instance.init(null, new TrustManager[]{new StrictTrustManager(address.getHostName(), this.context)}, null);
            return enableModernTls(instance.getSocketFactory().createSocket(address, port));
        } catch (KeyManagementException e) {
            e.getMessage();
            AppUtils.log();
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            AppUtils.log();
        }
        return enableModernTls(this.sslContext.getSocketFactory().createSocket(address, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // Same as the address overload above, plus binding to the local address and port.
        try {
            SSLContext instance = SSLContext.getInstance("TLSv1.2");
            instance.init(null, new TrustManager[]{new StrictTrustManager(address.getHostName(), this.context)}, null);
            return enableModernTls(instance.getSocketFactory().createSocket(address, port, localAddress, localPort));
        } catch (KeyManagementException e) {
            e.getMessage();
            AppUtils.log();
        } catch (NoSuchAlgorithmException e) {
            e.getMessage();
            AppUtils.log();
        }
        return enableModernTls(this.sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort));
    }
}
