package o;

import android.content.Context;

/**
 * Holds the context the screens start their home intent from (request 1001 returns).
 */
public final class Navigator {
    public final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
