package o;

/** The body of a request a SessionCall sends unchanged. */
final class RequestPayload {
    final Object body;

    RequestPayload(Object body) {
        this.body = body;
    }
}
