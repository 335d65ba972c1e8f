/*
 * Holds the application context of a given context, and rejects a null context or a null
 * application context.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.Context;

public final class ContextHolder {
    final Context appContext;

    public ContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        context = context.getApplicationContext();
        Preconditions.checkNotNull(context);
        this.appContext = context;
    }
}
