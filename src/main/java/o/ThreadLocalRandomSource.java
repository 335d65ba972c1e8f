/*
 * Random source that gives each thread its own lazily created Random through RandomThreadLocal, so
 * threads never share one generator.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class ThreadLocalRandomSource extends PlatformRandomSource {
    private final RandomThreadLocal threadLocal = new RandomThreadLocal();

    @Override
    public final Random random() {
        Object obj = this.threadLocal.get();
        Checks.checkExpression(obj, "implStorage.get()");
        return (Random) obj;
    }
}
