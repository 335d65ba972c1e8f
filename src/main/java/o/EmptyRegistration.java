package o;

/**
 * An empty implementation of the Registration interface, returned when a listener has been registered.
 */
final class EmptyRegistration implements
    EventConnector.Registration {
        }
