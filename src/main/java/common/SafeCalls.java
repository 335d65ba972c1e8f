package common;

import android.os.Binder;

/**
 * Runs a read that may cross into another process. If it is refused with a SecurityException, it
 * is tried once more under the app's own identity (the calling identity cleared and restored after).
 */
final class SafeCalls {
    interface Call<V> {
        V call();
    }

    private SafeCalls() {
    }

    static <V> V call(Call<V> call) {
        try {
            return call.call();
        } catch (SecurityException unused) {
            long identity = Binder.clearCallingIdentity();
            try {
                return call.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
