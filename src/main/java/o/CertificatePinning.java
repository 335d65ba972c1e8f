package o;

import android.content.Context;

import okhttp3.CertificatePinner;

/**
 * The certificate pins of the clients SharePointServiceFactory builds. The pin set itself is not
 * among the app's sources or resources, so the pinner holds no pins and every host is accepted on
 * the platform's trust checks alone.
 */
public final class CertificatePinning {
    private CertificatePinning() {
    }

    public static CertificatePinner createPinner(Context context) {
        return new CertificatePinner.Builder().build();
    }
}
