package o;

/**
 * A clock: the current time in milliseconds since the epoch (RedirectFollower reads the system
 * clock).
 */
public interface CurrentTimeProvider {
    long currentTimeMillis();
}
