package o;

public final class MessagePresenter implements ResponseHandler<Event> {

    private MessageHost host;

    @Override
    public final void apply(final Event event) {
        MessageHost host = this.host;
        // The cast throws if the event is not an ItemEvent; the formatted payload is shown with an
        // empty title.
        Event item = (ItemEvent) event;
        Utils.prepare();
        Formatter formatter = Formatter.DEFAULT;
        AppUtils.showDialog(host, "", Formatter.format(item.payload, item.position), true);
    }

    public MessagePresenter(final MessageHost host){
        this.host = host;
    }
}
