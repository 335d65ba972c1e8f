/*
 * Checks server certificate chains in two stages. First, the platform's default X509 trust manager
 * must accept the chain. Then, if a pin table was loaded, one certificate in the chain must have a
 * SHA-256 fingerprint listed for the host. A fingerprint is the lowercase hex digest of a
 * certificate's DER encoding, compared as a string against the host's list. The public constructor
 * sets up the default trust manager first, then the host and the pin table.
 */
package o;

import android.content.Context;
import android.util.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class StrictTrustManager implements X509TrustManager {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  private X509TrustManager defaultTrustManager;
  private String host;
  private Hashtable<String, List<String>> pins;

  private StrictTrustManager() {
    try {
      TrustManagerFactory trustManagerFactory =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trustManagerFactory.init((KeyStore) null);
      TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
      // Only the first manager from the factory is used. If the factory returns none, or setup
      // throws, defaultTrustManager stays null and every server check throws CertificateException.
      if (trustManagers.length > 0) {
        defaultTrustManager = (X509TrustManager) trustManagers[0];
      }
    } catch (KeyStoreException kse) {
      kse.getMessage();
      AppUtils.trace();
    } catch (NoSuchAlgorithmException nsae) {
      nsae.getMessage();
      AppUtils.trace();
    }
  }

  public StrictTrustManager(String host, Context context) {
    this();
    this.host = host;
    pins = AppUtils.loadCertificatePins(context);
  }

  @Override
  public final void checkClientTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    AppUtils.trace();
  }

  @Override
  public final void checkServerTrusted(X509Certificate[] chain, String authType)
      throws CertificateException {
    if (chain == null) {
      throw new IllegalArgumentException("checkServerTrusted: X509Certificate array is null");
    } else if (chain.length <= 0) {
      throw new IllegalArgumentException("checkServerTrusted: X509Certificate is empty");
    } else {
      int length;
      int i;
      X509Certificate x509Certificate;
      String fingerprint;
      if (defaultTrustManager != null) {
        try {
          defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ce) {
          throw new CertificateException(String.valueOf(ce.getMessage()));
        }
      } else {
        // without the platform trust manager the chain cannot be validated
        throw new CertificateException("No default trust manager available");
      }
      // With no pin table, the method logs an error and returns, so a chain that passed the
      // platform check is accepted.
      if (pins != null) {
        // Hosts are lowercased with an English locale so lookups ignore case, e.g. "Api.Host"
        // becomes "api.host". The stored host field is overwritten with the lowercased form.
        host = host.toLowerCase(Locale.ENGLISH);
        if (pins.containsKey(host)) {
          List<String> list = pins.get(host);
          boolean validPin = false;
          if (list != null && list.size() > 0) {
            length = chain.length;
            i = 0;
            // Any certificate in the chain can match, not only the first. The scan stops at the
            // first fingerprint found in the list.
            while (i < length) {
              x509Certificate = chain[i];
              fingerprint = fingerprint(x509Certificate.getEncoded());
              Log.d("StrictTrustManager", "Checking SSL SHA256 fingerprint (" + fingerprint
                  + ") for " + host);
              if (list.contains(fingerprint)) {
                AppUtils.trace();
                validPin = true;
                break;
              }
              i++;
            }
          }
          if (validPin) {
            AppUtils.trace();
            return;
          }
          AppUtils.trace();
          // A listed host whose pin list is null or empty also ends here, so every chain for that
          // host is rejected.
          throw new CertificateException("Certificate not match exception");
        }
        AppUtils.trace();
        // A host missing from a loaded table fails with IllegalArgumentException, not
        // CertificateException.
        throw new IllegalArgumentException(host + " not in lookup list");
      }
      Log.e("StrictTrustManager", "Lookup is null");
    }
  }

  private static String fingerprint(byte[] data) {
    String fingerprint;
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      md.reset();
      byte[] digest = md.digest(data);
      char[] hex = toHex(digest);
      fingerprint = new String(hex);
    } catch (Exception t) {
      Log.e("StrictTrustManager", "StrictTrustManager", t);
      // If hashing fails, the fingerprint is null. list.contains then matches only if the list
      // itself holds null.
      fingerprint = null;
    }
    return fingerprint;
  }

  private static char[] toHex(byte[] bytes) {
    if (bytes == null) {
      return new char[0];
    }
    // Each byte becomes two chars, high nibble first. For 0xA5, b is 165, 165 >>> 4 = 10 gives 'a'
    // and 165 & 15 = 5 gives '5', so the result is "a5". A 32-byte SHA-256 digest yields 64 chars.
    char[] hex = new char[(bytes.length << 1)];
    for (int i = 0; i < bytes.length; i++) {
      int b = bytes[i] & 255;
      hex[i << 1] = HEX_DIGITS[b >>> 4];
      hex[(i << 1) + 1] = HEX_DIGITS[b & 15];
    }
    return hex;
  }

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return new X509Certificate[0];
  }
}
