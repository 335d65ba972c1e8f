/*
 * Handles each message by delegating to the base Handler and nothing more.
 */
package o;

import android.os.Handler;
import android.os.Message;

public final class CaregiverListHandler extends Handler {

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
    }
}
