package o;

/**
 * A listener ServiceClient.register adds to the remote service.
 */
public interface ServiceListener {
}
