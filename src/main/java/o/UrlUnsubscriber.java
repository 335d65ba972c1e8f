package o;

public final class UrlUnsubscriber implements UnsubscribeAction {
    private UrlSource url;

    public UrlUnsubscriber(UrlSource source) {
        this.url = source;
    }

    @Override
    public final void unsubscribe() {
        UrlSource source = this.url;
        // The same source is passed as both the first and second argument, with null third.
        AuthRunnerProvider.getAuthRunner().launchFragment(source, source, null);
    }
}
