package o;

/**
 * Reaches the remote message service: the bound service, and how a target is resolved for a
 * subscription. Every call first makes sure the service is connected.
 */
abstract class RemoteServiceHelper {
    final MessageService service;

    RemoteServiceHelper(MessageService service) {
        this.service = service;
    }

    abstract MessageTarget resolveTarget(MessageTarget target, SubscribeRequest request);

    /** The bound service's calls. */
    interface MessageService {
        void ensureConnected();

        Client client();

        void send(MessageTarget target, String tag);

        void forward(MessageTarget target, SubscribeRequest request);
    }

    /** The connected client; fetch waits for the target's bytes. */
    interface Client {
        byte[] fetch(MessageTarget target, String tag) throws Exception;
    }
}
