package o;

/**
 * Told about a request a RequestThrottle turns away; the throttle keeps it with its name.
 */
public interface FailureCallback {
}
