/*
 * Fluent configuration contract where each setter returns a Builder and may throw IOException.
 */
package o;

import java.io.IOException;

public interface Builder {
    Builder withName(String name) throws IOException;

    Builder withFlag(boolean flag) throws IOException;
}
