/* Stand-in for the social SDK's app-events logger that its buttons log their creation and taps to (the SDK is not in the build): there is no SDK to send events to, so logEvent does nothing. */
package o;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class EventLogger {
    private EventLogger() {
    }

    public static EventLogger forContext(Context context) {
        return new EventLogger();
    }

    public void logEvent(String eventName, Double valueToSum, Bundle parameters, boolean implicitlyLogged, UUID sessionId) {
    }
}
