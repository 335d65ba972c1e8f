package o;

public interface Channel<T> {
    /**
     * emit() sends a payload. subscribe() sends one and reports its outcome through the callback.
     */
    void emit(Payload<T> payload);

    void subscribe(Payload<T> payload, SendCallbacks.Callback callback);
}
