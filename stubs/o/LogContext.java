/* Stand-in for the social SDK's activity-session tracker whose current session id tags each logged app event (the SDK is not in the build): no session is tracked, so there is no current id. */
package o;

import java.util.UUID;

public final class LogContext {
    private LogContext() {
    }

    public static UUID current() {
        return null;
    }
}
