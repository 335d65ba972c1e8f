package o;

/**
 * Carries the handler that AppsFlyerTrackingRequestListener hands its error callback to.
 */
final class AppsFlyerProperties$EmailsCryptType {
    final ValueSink<ErrorCallback> handler;

    AppsFlyerProperties$EmailsCryptType(ValueSink<ErrorCallback> handler) {
        this.handler = handler;
    }
}
