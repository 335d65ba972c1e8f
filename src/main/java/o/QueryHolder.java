/*
 * Wraps a Google API descriptor so it can serve as a key. The only constructor marks the holder
 * empty with no options value, so equals matches a holder only to itself.
 */
package o;

import com.google.android.gms.common.api.Api;

public final class QueryHolder<O extends Api.ApiOptions> {

    public final Api<O> utils;
    private final O value;
    private final int hash;
    private final boolean empty;

    private QueryHolder(Api<O> utils) {
        super();
        this.empty = true;
        this.utils = utils;
        this.value = null;
        // The hash is fixed at construction from the object's identity, which agrees with equals
        // matching only the same instance.
        this.hash = System.identityHashCode(this);
    }

    public static <O extends Api.ApiOptions> QueryHolder<O> of(
            Api<O> utils) {
        return new QueryHolder<>(utils);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    // Holders built through of() are always unique, so only identity matches.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof QueryHolder) {
            QueryHolder that = (QueryHolder) obj;
            return !empty && !that.empty &&
                    (utils == that.utils || (utils != null && utils.equals(that.utils))) &&
                    (value == that.value || (value != null && value.equals(that.value)));
        }
        return false;
    }
}
