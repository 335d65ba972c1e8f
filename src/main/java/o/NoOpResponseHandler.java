/*
 * Singleton ResponseHandler whose apply does nothing with the value it receives.
 */
package o;

public final class NoOpResponseHandler implements ResponseHandler {

    public static final NoOpResponseHandler INSTANCE = new NoOpResponseHandler();

    private NoOpResponseHandler() {
    }

    @Override
    public final void apply(ParallelFilterTry preVault) {
        // No action.
    }
}
