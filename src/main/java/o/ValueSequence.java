/*
 * Minimal sequence type that only yields an iterator on demand.
 */
package o;

import java.util.Iterator;

public interface ValueSequence<T> {
    Iterator<T> iterator();
}
