/*
 * Run action that stops the DefaultSubscriber's controller and then disposes its disposable, both
 * fields of that one subscriber.
 */
package o;

public final class ReplaySubject$Node implements SingleUnsubscribeOn {
    private DefaultSubscriber read;

    public ReplaySubject$Node(DefaultSubscriber read) {
        this.read = read;
    }

    @Override // o.SingleUnsubscribeOn
    public final void run() {
        DefaultSubscriber subscriber = this.read;
        subscriber.controller.stop();
        subscriber.disposable.dispose();
    }
}
