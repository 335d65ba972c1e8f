/*
 * Bridges MediaBrowser item callbacks to a plain Callback: a loaded item is written into a new
 * Parcel before being handed on, and errors pass through with their item id.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbackAdapter
{
    public static Object adapt(Callback itemCallback) {
        return new Adapter<>(itemCallback);
    }

    public interface Callback {
        void onParcel(Parcel item);
        void onError(String itemId);
    }

    static class Adapter<T extends Callback> extends MediaBrowser.ItemCallback {

        protected final T callback;

        public Adapter(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem item) {
            // A null item reaches the callback as a null parcel, so onParcel implementations must
            // accept null.
            if (item == null) {
                callback.onParcel(null);
                return;
            }
            // The parcel is not recycled here; after the call the callback holds it.
            Parcel out = Parcel.obtain();
            item.writeToParcel(out, 0);
            callback.onParcel(out);
        }

        @Override
        public void onError(String itemId) {
            callback.onError(itemId);
        }
    }
}
