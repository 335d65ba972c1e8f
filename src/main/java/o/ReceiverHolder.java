package o;

/** Holds the receiver a string is handed to (RunnableCallback). */
final class ReceiverHolder {
    final Receiver receiver;

    ReceiverHolder(Receiver receiver) {
        this.receiver = receiver;
    }

    interface Receiver {
        void receive(String value);
    }
}
