package o;

/**
 * Clock backed by the system wall clock; TokenUtils creates the shared instance on first use.
 */
public final class SystemClockSource implements Clock {
    static SystemClockSource instance;

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
