package common;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Drops the cached values of one ContentFlags whenever its URI reports a change.
 */
final class FlagContentObserver extends ContentObserver {
    private final ContentFlags flags;

    FlagContentObserver(ContentFlags flags, Handler handler) {
        super(handler);
        this.flags = flags;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.flags.invalidate();
    }
}
