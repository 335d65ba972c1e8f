package o;

/**
 * Carries the handler that AppsFlyerTrackingRequestListener hands its error callback to.
 */
final class ErrorCallbackSinkHolder {
    final ValueSink<ErrorCallback> handler;

    ErrorCallbackSinkHolder(ValueSink<ErrorCallback> handler) {
        this.handler = handler;
    }
}
