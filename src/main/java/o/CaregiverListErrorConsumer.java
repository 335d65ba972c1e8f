/*
 * Reports an error from a reactive stream to a CaregiverListFragment, but only while that fragment
 * is added. A shared check on the throwable picks between running a CaregiverListReauthAction and
 * passing the error to a CaregiverListErrorCallback, both built around that fragment.
 */
package o;

import io.reactivex.functions.Consumer;

public final class CaregiverListErrorConsumer implements Consumer<Throwable> {

    private CaregiverListFragment replay;

    @Override
    public final void accept(Throwable th) {
        CaregiverListFragment observableReplay = this.replay;
        // A detached fragment drops the error silently, so neither action runs against it.
        if (observableReplay.isAdded()) {
            SingleUnsubscribeOn singleUnsubscribeOn = new CaregiverListReauthAction(observableReplay);
            ErrorCallback unsubscribeOnSingleObserver = new CaregiverListErrorCallback(observableReplay);
            // Errors accepted by the shared check take the fallback path; all others are forwarded.
            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
                singleUnsubscribeOn.run();
            } else {
                unsubscribeOnSingleObserver.onError(th);
            }
        }
    }

    public CaregiverListErrorConsumer(CaregiverListFragment observableReplay) {
        this.replay = observableReplay;
    }
}
