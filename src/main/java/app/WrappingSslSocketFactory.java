/*
 * Wraps another SSLSocketFactory so that each socket it creates is returned as a WrappedSslSocket,
 * while the cipher suite queries go straight to the delegate. Each createSocket overload forwards
 * its arguments unchanged, casts the result to SSLSocket and hands it to wrap.
 */
package app;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class WrappingSslSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    private WrappingSslSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Captures the process-wide default HTTPS factory once, so later changes to that default do
     * not reach this instance.
     */
    WrappingSslSocketFactory() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // The cast throws ClassCastException if the delegate returns a socket that is not an
        // SSLSocket.
        return wrap((SSLSocket) this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Returns an unconnected socket, still wrapped, for the caller to connect later.
     */
    @Override
    public final Socket createSocket() throws IOException {
        return wrap((SSLSocket) this.delegate.createSocket());
    }

    // Every socket made by the delegate is handed out inside a WrappedSslSocket.
    private final SSLSocket wrap(SSLSocket socket) {
        return new WrappedSslSocket(this, socket);
    }
}
