package o;

/**
 * An empty implementation of the EventConnector handle, returned when a listener has been registered.
 */
final class EmptyRegistration implements
    app.EventConnector.Handle {
        }
