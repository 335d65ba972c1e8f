/*
 * Implements the AuthClient$2$1 callbacks for one TooManyRequestsException instance, running each
 * while holding that instance's RatingCompat lock. The Bundle and state callbacks update the
 * instance and then call its one-argument static MediaBrowserCompat$CustomActionResultReceiver.
 * The int and boolean callback picks one of two paths from the Token flag and the QueueItem.
 */
package o;

import android.os.Bundle;

final class ResourceNotFoundException implements AuthClient$2$1 {
    private final TooManyRequestsException IconCompatParcelizer;

    ResourceNotFoundException(TooManyRequestsException tooManyRequestsException) {
        this.IconCompatParcelizer = tooManyRequestsException;
    }

    @Override // o.AuthClient$2$1
    public final void IconCompatParcelizer(Bundle bundle) {
        // Each callback unlocks in finally, so an exception inside still releases the lock.
        this.IconCompatParcelizer.RatingCompat.lock();
        try {
            this.IconCompatParcelizer.read(bundle);
            // Uses the fixed isSubclassOf.read state, unlike read(state), which passes the given
            // state through.
            TooManyRequestsException.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer, isSubclassOf.read);
            TooManyRequestsException.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer);
        } finally {
            this.IconCompatParcelizer.RatingCompat.unlock();
        }
    }

    @Override // o.AuthClient$2$1
    public final void read(isSubclassOf state) {
        this.IconCompatParcelizer.RatingCompat.lock();
        try {
            TooManyRequestsException.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer, state);
            TooManyRequestsException.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer);
        } finally {
            this.IconCompatParcelizer.RatingCompat.unlock();
        }
    }

    @Override // o.AuthClient$2$1
    public final void MediaBrowserCompat$CustomActionResultReceiver(int i, boolean z) {
        this.IconCompatParcelizer.RatingCompat.lock();
        try {
            // The false path runs when the Token flag is set, QueueItem is null or its write()
            // returns false; null is checked before write(), so write() is never called on null.
            if (this.IconCompatParcelizer.MediaSessionCompat$Token || this.IconCompatParcelizer.MediaSessionCompat$QueueItem == null || !this.IconCompatParcelizer.MediaSessionCompat$QueueItem.write()) {
                TooManyRequestsException.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer, false);
                this.IconCompatParcelizer.write(i, z);
                return;
            }
            // Otherwise the flag is set true and only i is forwarded, to the instance's write
            // field; z is not used on this path.
            TooManyRequestsException.MediaBrowserCompat$CustomActionResultReceiver(this.IconCompatParcelizer, true);
            this.IconCompatParcelizer.write.MediaBrowserCompat$CustomActionResultReceiver(i);
        } finally {
            this.IconCompatParcelizer.RatingCompat.unlock();
        }
    }
}
