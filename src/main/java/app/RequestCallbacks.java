package app;

/** Callbacks of a request: an error reply, a failure before any reply, and the end of the request. */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    public interface ResultListener {
        void onError(ErrorResponse errorResponse);

        void onFailure(String error);

        void onFinish();
    }
}
