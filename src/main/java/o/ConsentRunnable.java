/*
 * Applies a consent request. It makes one unconditional call on the source's service, then goes on
 * only when a static check and a service check both pass. It then logs, records the requested
 * value for the request's key, and forwards the whole request only when comparing the new value
 * with the earlier one returns true.
 */
package o;

final class ConsentRunnable implements Runnable {
    private final SingleOnSubscribe request;
    private final retryUntil source;

    ConsentRunnable(retryUntil source, SingleOnSubscribe request) {
        this.source = source;
        this.request = request;
    }

    @Override
    public final void run() {
        this.source.IconCompatParcelizer.PlaybackStateCompat();
        getWrappedRunnable service = this.source.IconCompatParcelizer;
        SingleOnSubscribe consentRequest = this.request;
        if (alreadyReceivedMessage.IconCompatParcelizer()
                && service.IconCompatParcelizer().write(doOnEvent.setExpandedActionViewsExclusive)) {
            service.getActivity().write();
            service.MediaSessionCompat$Token();
            ImmLeaksCleaner.CustomActionResultReceiver.read(consentRequest.read);
            blockingAwait requested = blockingAwait.RemoteActionCompatParcelizer(consentRequest.ImmLeaksCleaner_2);
            // stored is fetched before the two-argument call below, so the final comparison uses
            // the value as it stood before this run.
            blockingAwait stored = service.RemoteActionCompatParcelizer(consentRequest.read);
            service.setContentView().ActivityResultRegistry$1()
                    .RemoteActionCompatParcelizer("Setting consent, package, consent", consentRequest.read, requested);
            service.IconCompatParcelizer(consentRequest.read, requested);
            if (requested.write(stored)) {
                service.IconCompatParcelizer(consentRequest);
            }
        }
    }
}
