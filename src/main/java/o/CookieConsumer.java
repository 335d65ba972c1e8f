/*
 * Casts each incoming value to ParallelRunOn$RunOnSubscriber and passes it to
 * ResponseHandler.INSTANCE.handle together with three objects built from the stored cookie.
 */
package o;

public final class CookieConsumer implements io.reactivex.functions.Consumer {
    private Cookie cookie;

    public CookieConsumer(Cookie cookie) {
        this.cookie = cookie;
    }

    @Override
    public final void accept(Object obj) {
        ParallelRunOn$RunOnSubscriber runOnSubscriber = (ParallelRunOn$RunOnSubscriber) obj;
        ResponseHandler.INSTANCE.handle(runOnSubscriber, new pin(this.cookie, runOnSubscriber), new withCertificateChainCleaner(this.cookie), new Challenge(this.cookie));
    }
}
