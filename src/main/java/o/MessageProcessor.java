package o;

import android.os.Message;

/**
 * Processes the messages its MessageHandler receives on the handler's looper thread
 * (access$1600 hands each one on).
 */
public abstract class MessageProcessor {
    /** Handles one message, on the handler's looper thread. */
    protected abstract void process(Message message);

    static void access$1600(MessageProcessor processor, Message message) {
        processor.process(message);
    }
}
