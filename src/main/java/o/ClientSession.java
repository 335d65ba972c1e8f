package o;

/** A session over a client that must be connected before its API is called (SessionCall). */
final class ClientSession {
    final Client client;

    ClientSession(Client client) {
        this.client = client;
    }

    interface Client {
        void ensureConnected();

        Api api();
    }

    interface Api {
        Object execute(Object body, String first, String second) throws Exception;
    }
}
