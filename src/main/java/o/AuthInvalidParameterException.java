/*
 * Defers a call to AccessToken.access$1600 with the stored token and callback, so that call can be
 * posted as a Runnable.
 */
package o;

final class AuthInvalidParameterException implements Runnable {
    private final NonNull callback;
    private final AccessToken token;

    AuthInvalidParameterException(AccessToken challengeInfo, NonNull nonNull) {
        this.token = challengeInfo;
        callback = nonNull;
    }

    @Override
    public final void run() {
        AccessToken.access$1600(token, callback);
    }
}
