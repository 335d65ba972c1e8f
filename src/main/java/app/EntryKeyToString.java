/*
 * Maps an Entry to the string form of its key, for use as an RxJava function.
 */
package app;

import o.Entry;

public final class EntryKeyToString implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) {
        return ((Entry) obj).key.toString();
    }
}
