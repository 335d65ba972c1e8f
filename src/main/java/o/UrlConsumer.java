/*
 * Casts each value to SingleDelay$Delay$OnSuccess and, when url.isAdded() is true, hands it to
 * ResponseHandler.INSTANCE.handle with three objects built from url, the last of them also given
 * text.
 */
package o;

public final class UrlConsumer implements io.reactivex.functions.Consumer {
    private String text;
    private supportsUrl url;

    public UrlConsumer(supportsUrl url, String text) {
        this.url = url;
        this.text = text;
    }

    @Override
    public final void accept(Object obj) {
        SingleDelay$Delay$OnSuccess onSuccess = (SingleDelay$Delay$OnSuccess) obj;
        // Nothing happens unless url.isAdded() returns true. The cast above still
        // runs first.
        if (this.url.isAdded()) {
            ResponseHandler.INSTANCE.handle(onSuccess, new queueSize(this.url), new ResponseBody$BomAwareReader(this.url), new HealthSummaryCategoryFailureHandler(this.url, this.text));
        }
    }
}
