package o;

public final class ReplaySubject$Node implements SingleUnsubscribeOn {
    private ResourceSubscriber read;

    public ReplaySubject$Node(ResourceSubscriber read) {
        this.read = read;
    }

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        ResourceSubscriber subscriber = this.read;
        subscriber.write.IconCompatParcelizer();
        subscriber.read.dispose();
    }
}
