package app;

import android.app.Activity;

import java.util.Map;
import java.util.jar.Attributes;

/**
 * Stand-in for the app-protection library's reader of the installed package's signed entries (not
 * in the first commit, not served). It reads nothing: no entry passes its check (1) and it gives
 * no entries, so app.AppUtils.checkIntegrity stays in force.
 */
final class SignatureReader {
    SignatureReader(Activity activity) {
    }

    int checkEntry(String name) {
        return 0;
    }

    Map<String, Attributes> getEntries() {
        return null;
    }

    Map<String, Attributes> getSignedEntries() {
        return null;
    }
}
