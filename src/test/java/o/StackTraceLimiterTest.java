package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * A trace over 1024 frames is cut to its first 512 and last 512 frames when no strategy gets it
 * under the cap; a shorter trace is left as it is.
 */
public class StackTraceLimiterTest {

    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] trace = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            trace[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return trace;
    }

    @Test
    public void longTraceKeepsHeadAndTail() {
        StackTraceLimiter limiter = new StackTraceLimiter(trace -> trace);
        StackTraceElement[] trace = frames(3000);

        StackTraceElement[] cut = limiter.trim(trace);

        assertEquals(1024, cut.length);
        assertSame(trace[511], cut[511]);
        assertSame(trace[2488], cut[512]);
        assertSame(trace[2999], cut[1023]);
        StackTraceElement[] shortTrace = frames(10);
        assertSame(shortTrace, limiter.trim(shortTrace));
    }
}
