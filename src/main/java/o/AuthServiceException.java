/*
 * When run, delivers a ResultCode with code 4 to the callback that AccessToken.getCallback returns
 * for the stored token.
 */
package o;

final class AuthServiceException implements Runnable {
    private final AccessToken token;

    AuthServiceException(AccessToken challengeInfo) {
        this.token = challengeInfo;
    }

    @Override
    public final void run() {
        AccessToken.getCallback(this.token).deliver(new ResultCode(4));
    }
}
