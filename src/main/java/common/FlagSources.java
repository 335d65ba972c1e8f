package common;

import android.net.Uri;

/**
 * Content provider URIs of the flag sources, one per package.
 */
public final class FlagSources {
    private FlagSources() {
    }

    // The phenotype provider serves each package's flags under the encoded package name.
    public static Uri forPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
