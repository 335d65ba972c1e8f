/*
 * Base holder whose getBundle returns null unless a subclass overrides it.
 */
package o;

import android.os.Bundle;

public class BundleHolder {
    protected BundleHolder() {
    }

    public Bundle getBundle() {
        return null;
    }
}
