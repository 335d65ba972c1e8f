/*
 * Process-wide token helper bound to a Clock. It decides whether a token entry needs refreshing,
 * checks a token's shape and gives a small random delay. getInstance creates the system clock and
 * the singleton on first use.
 */
package o;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenUtils {
    private static TokenUtils instance;
    private static long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * Matches the whole string: a leading A followed by exactly 38 letters, digits, underscores or
     * hyphens, 39 characters in all.
     */
    private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock store;

    private TokenUtils(Clock clock) {
        this.store = clock;
    }

    // true when the token is missing or expires within the next hour
    public final boolean isExpired(TokenEntry entry) {
        if (TextUtils.isEmpty(entry.getToken())) {
            return true;
        }
        // Creation time and expiresIn are in seconds. Example: a token created at 1000 with
        // expiresIn 3600 ends at 4600; at now 2000 s the limit is 5600, so it counts as expired.
        return entry.getCreationTime() + entry.getExpiresIn() < TimeUnit.MILLISECONDS.toSeconds(this.store.currentTimeMillis()) + ONE_HOUR_SECONDS;
    }

    static boolean containsColon(String value) {
        return value.contains(":");
    }

    static boolean isValidToken(String value) {
        return TOKEN_PATTERN.matcher(value).matches();
    }

    public static long randomMillis() {
        // Yields a value from 0 to 999.
        return (long) (Math.random() * 1000.0d);
    }

    public static TokenUtils getInstance() {
        if (SystemClockSource.instance == null) {
            SystemClockSource.instance = new SystemClockSource();
        }
        // Later calls return the first instance even if SystemClockSource.instance is replaced.
        Clock clock = SystemClockSource.instance;
        if (instance == null) {
            instance = new TokenUtils(clock);
        }
        return instance;
    }
}
