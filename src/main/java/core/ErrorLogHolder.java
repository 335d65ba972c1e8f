package core;

import o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber;

/**
 * The logger PmlDatabaseManager reports failures to: logs against the object they happened on,
 * as the screens' shared error rules do.
 */
final class ErrorLogHolder {
    static final ErrorLogHolder logger = new ErrorLogHolder();

    private ErrorLogHolder() {
    }

    void log(Object source, Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(source, error);
    }
}
