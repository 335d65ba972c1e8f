package o;

import android.database.ContentObserver;
import android.os.Handler;

final class GservicesObserver extends ContentObserver
{
    GservicesObserver(ChangeListener changelistener, Handler handler)
    {
        super(null);
    }

    @Override
    public final void onChange(boolean flag)
    {
        // Every change under the observed URI invalidates; the flag is ignored.
        SettingsCache.invalidate();
    }
}
