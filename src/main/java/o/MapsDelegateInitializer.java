/*
 * Fetches two delegates from a strategy obtained for the context and stores them in ParcelWriter's
 * static fields, under a class-wide lock. A flag set only after both stores succeed makes later
 * calls return 0 at once.
 */
package o;

import android.content.Context;
import android.os.RemoteException;

public final class MapsDelegateInitializer {
    /**
     * Guarded by the class lock; an exception before it is set leaves it false, so the next call
     * tries again.
     */
    private static boolean initialized;

    private MapsDelegateInitializer() {
    }

    /**
     * Loads the remote delegates once; returns 0 on success or the
     * Play services error code when they are unavailable.
     */
    public static int initialize(Context context) {
        synchronized (MapsDelegateInitializer.class) {
            if (context == null) {
                throw new NullPointerException("Context is null");
            }
            if (!initialized) {
                BackpressureStrategy strategy;
                try {
                    strategy = setAnimationRadiusMultiplier.getStrategy(context);
                } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
                    // Returns the error code without throwing, and nothing has been stored yet.
                    return e.errorCode;
                }
                try {
                    setCellTextColor cellTextColor = strategy.getCellTextColor();
                    if (cellTextColor == null) {
                        throw new NullPointerException("null reference");
                    }
                    ParcelWriter.cellTextColor = cellTextColor;
                    setCollapsedTitleTypeface collapsedTitleTypeface = strategy.getCollapsedTitleTypeface();
                    // An already set collapsedTitleTypeface is kept, and the fetched one is then
                    // neither null-checked nor stored.
                    if (ParcelWriter.collapsedTitleTypeface == null) {
                        if (collapsedTitleTypeface == null) {
                            throw new NullPointerException("null reference");
                        }
                        ParcelWriter.collapsedTitleTypeface = collapsedTitleTypeface;
                    }
                } catch (RemoteException e) {
                    // Wraps the checked remote failure in an unchecked exception, so callers need
                    // not declare it.
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                }
                initialized = true;
                return 0;
            }
        }
        return 0;
    }
}
