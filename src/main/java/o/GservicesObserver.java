package o;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Marks GservicesCache invalidated on any provider change, and the next getString call clears the
 * caches.
 */
final class GservicesObserver extends ContentObserver
{
    GservicesObserver(Handler handler)
    {
        super(null);
    }

    @Override
    public final void onChange(boolean flag)
    {
        GservicesCache.invalidated.set(true);
    }
}
