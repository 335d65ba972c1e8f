package o;

public final class WebSocketListener implements ResponseHandler {
    private String name;
    private RecordScreen url;

    public WebSocketListener(RecordScreen url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final void apply(ParallelFilterTry event) {
        RecordScreen url = this.url;
        url.write(name, (SingleDelay$Delay$OnSuccess) event);
        url.loadCount++;
        // Runs after the counter changes, so it sees the incremented count.
        url.onLoadStarted();
    }
}
