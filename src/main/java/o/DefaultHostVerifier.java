/*
 * Hostname verifier that hands every check to the default verifier HttpsURLConnection holds at the
 * moment verify is called, so a later change to that default applies here too.
 */
package o;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostVerifier implements HostnameVerifier {

    public DefaultHostVerifier() {

    }

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        final HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return verifier.verify(hostname, session);
    }
}
