/*
 * Handler bound to the given Looper that passes each message it handles, on that looper's thread,
 * to MessageProcessor.access$1600 with the stored processor.
 */
package o;

import android.os.Looper;
import android.os.Message;

final class MessageHandler extends android.os.Handler {
    private final MessageProcessor serializer;

    MessageHandler(MessageProcessor messageProcessor, Looper looper) {
        super(looper);
        this.serializer = messageProcessor;
    }

    @Override
    public final void handleMessage(Message message) {
        MessageProcessor.access$1600(this.serializer, message);
    }
}
