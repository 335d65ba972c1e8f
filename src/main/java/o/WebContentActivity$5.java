package o;

/**
 * A listener of the web content screen whose error handlers (CacheStrategy, CacheInterceptor,
 * WebContentSessionExpiredAction) act on the screen it belongs to.
 */
public abstract class WebContentActivity$5 {
    public final WebContentActivity activity;

    protected WebContentActivity$5(WebContentActivity activity) {
        this.activity = activity;
    }
}
