package o;

/**
 * Handles one web API response. {@link #INSTANCE} routes a response by its status to one of
 * three handlers.
 */
public interface ResponseHandler<T extends ParallelFilterTry> {

    Dispatcher INSTANCE = new Dispatcher();

    void apply(T response);

    final class Dispatcher {
        Dispatcher() {
        }

        /**
         * Status "S" (any case) goes to onSuccess, "W" (a reply that succeeds but carries an error
         * code) to onOther, anything else to onFailure. A null handler is skipped.
         */
        public <T extends ParallelFilterTry> void handle(T response, ResponseHandler<? super T> onSuccess,
                ResponseHandler<? super T> onFailure, ResponseHandler<? super T> onOther) {
            ResponseHandler<? super T> target;
            if ("S".equalsIgnoreCase(response.status)) {
                target = onSuccess;
            } else if ("W".equalsIgnoreCase(response.status)) {
                target = onOther;
            } else {
                target = onFailure;
            }
            if (target != null) {
                target.apply(response);
            }
        }

        /** Without a handler for "W", a warning goes to onFailure. */
        public <T extends ParallelFilterTry> void handle(T response, ResponseHandler<? super T> onSuccess,
                ResponseHandler<? super T> onFailure) {
            handle(response, onSuccess, onFailure, onFailure);
        }
    }
}
