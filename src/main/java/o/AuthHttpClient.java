/*
 * Runs a result transform off the caller's thread and reports the outcome through the owner's
 * handler. Message 0 carries the transformed PendingResult and message 1 carries a thrown
 * RuntimeException.
 */
package o;

final class AuthHttpClient implements Runnable {
    private final Result result;

    private final AuthNavigationException owner;

    AuthHttpClient(AuthNavigationException e, Result result) {
        owner = e;
        this.result = result;
    }

    @Override
    public final void run() {
        try {
            ThreadFlags.inTransform.set(true);
            PendingResult nextResult = owner.transform.transform(result);
            owner.handler.sendMessage(owner.handler.obtainMessage(0, nextResult));
        } catch (RuntimeException e) {
            owner.handler.sendMessage(owner.handler.obtainMessage(1, e));
        } finally {
            ThreadFlags.inTransform.set(false);
            // The input result is released and the owner is unregistered whether the transform
            // succeeded or threw. The unregister step is skipped if the weakly held client has
            // already been collected.
            AuthNavigationException.access$1800(owner, result);
            ApiClient client = (ApiClient) owner.clientRef.get();
            if (client != null) {
                client.unregister(owner);
            }
        }
    }
}
