/*
 * On each content change notification, sets the shared GservicesCache.invalidated flag to true,
 * whatever selfChange is.
 */
package app;

import android.database.ContentObserver;
import android.os.Handler;

final class ContentObserverFlag extends ContentObserver {
    ContentObserverFlag(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        o.GservicesCache.invalidated.set(true);
    }
}
