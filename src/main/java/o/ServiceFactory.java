package o;

import android.content.Context;

/**
 * Builds an implementation of the given service interface, configured from the context.
 */
public interface ServiceFactory {
    /** The factory the screens use: ServiceResolver's. */
    ServiceFactory INSTANCE = ServiceResolver.INSTANCE;

    <T> T create(Context context, Class<T> cls);
}
