package o;

public final class MessagePresenter implements ResponseHandler<ValueObject> {

    private MessageHost host;

    @Override
    public final void apply(final ValueObject event) {
        MessageHost host = this.host;
        // The cast throws if the event is not an ItemEvent; the formatted payload is shown with an
        // empty title.
        ValueObject item = (ItemEvent) event;
        AppUtils.hideProgress();
        Formatter formatter = Formatter.DEFAULT;
        AppUtils.showDialog(host, "", Formatter.format(item.payload, item.position), true);
    }

    public MessagePresenter(final MessageHost host){
        this.host = host;
    }
}
