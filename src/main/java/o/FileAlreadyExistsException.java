/*
 * Callback that relays the results of requests made through a SerializedSubscriber to a
 * TypeCastException emitter. Before each request it passes true to emitter.read, then hands itself
 * to subscription.RemoteActionCompatParcelizer. The error, completion, list and stop handlers pass
 * false to emitter.read. The list handler converts ListReplyTextItem records into
 * AsyncSubject$AsyncDisposable objects before handing them on.
 */
package o;

import java.util.ArrayList;

public final class FileAlreadyExistsException implements NoWhenBranchMatchedException, SerializedSubscriber.CustomActionResultReceiver {

    private int code = 2131887346;
    /**
     * Set only by read() and never cleared; once it is set, write() stops sending requests, while
     * the other request paths do not check it.
     */
    private boolean done = false;
    private TypeCastException emitter;
    private SerializedSubscriber subscription;

    public FileAlreadyExistsException(TypeCastException emitter, SerializedSubscriber subscription) {
        this.emitter = emitter;
        this.subscription = subscription;
    }

    /**
     * Starts a request by calling the emitter's MediaDescriptionCompat, then read(true), then
     * registering this object with the subscription; the argument is ignored.
     */
    @Override
    public final void RemoteActionCompatParcelizer(Object param) {
        emitter.MediaDescriptionCompat();
        emitter.read(true);
        subscription.RemoteActionCompatParcelizer(this);
    }

    /**
     * Repeats the request without MediaDescriptionCompat, unless read() has already set done.
     */
    @Override
    public final void write() {
        if(!done) {
            emitter.read(true);
            subscription.RemoteActionCompatParcelizer(this);
        }
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(AsyncSubject$AsyncDisposable par) {
        emitter.MediaBrowserCompat$CustomActionResultReceiver(par);
    }

    @Override
    public final void write(final String error) {
        emitter.read(false);
        emitter.MediaDescriptionCompat(error);
    }

    @Override
    public final void IconCompatParcelizer() {
        emitter.read(false);
        emitter.MediaBrowserCompat$ItemReceiver();
    }

    /**
     * Does nothing when subscription is null; otherwise it calls the subscription's
     * MediaBrowserCompat$CustomActionResultReceiver before requesting again.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        if(subscription != null) {
            subscription.MediaBrowserCompat$CustomActionResultReceiver();
            emitter.read(true);
            subscription.RemoteActionCompatParcelizer(this);
        }
    }

    @Override
    public final void read() {
        done = true;
        emitter.read(false);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(final ArrayList<ListReplyTextItem> subscriptions) {
        ArrayList<AsyncSubject$AsyncDisposable> newSubscriptions = new ArrayList<>();

        try {
            // A null list throws NullPointerException here, which the catch below absorbs.
            for (ListReplyTextItem sub : subscriptions) {

                AsyncSubject$AsyncDisposable nSub = new AsyncSubject$AsyncDisposable();

                // Field names do not line up between the two classes: sub.write goes into
                // nSub.MediaBrowserCompat$CustomActionResultReceiver, and
                // sub.MediaBrowserCompat$SearchResultReceiver into
                // nSub.MediaBrowserCompat$MediaItem. Keep this mapping in step with both classes.
                nSub.MediaBrowserCompat$CustomActionResultReceiver = sub.write;
                nSub.write = sub.IconCompatParcelizer;
                nSub.IconCompatParcelizer = sub.read;
                nSub.read = sub.MediaBrowserCompat$CustomActionResultReceiver;
                nSub.RemoteActionCompatParcelizer = sub.RemoteActionCompatParcelizer;
                nSub.MediaBrowserCompat$MediaItem = sub.MediaBrowserCompat$SearchResultReceiver;
                newSubscriptions.add(nSub);
            }

            // The emitter gets the whole list once, only after every item has been converted; an
            // empty input gives an empty list.
            emitter.write(newSubscriptions);
            emitter.read(false);
        } catch (Exception e) {
            // On failure the emitter gets neither the list nor read(false), and the exception
            // message is not passed on.
            String error = e.getMessage();

            GeneralUtils.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();

            return;
        }
    }
}
