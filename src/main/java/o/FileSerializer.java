/*
 * Worker that drains a SqlDateSerializer's request queue over a Messenger. Each pass takes one
 * request under the serializer's lock and stores it in the write map under its id. It also
 * schedules a 30-second Log task for it. It then sends a Message carrying the request's what code,
 * its id, the reply Messenger and a Bundle through IconCompatParcelizer_5. The loop stops when the
 * state is not 2 or the queue is empty.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

final class FileSerializer implements Runnable {
    private final SqlDateSerializer serializer;

    FileSerializer(SqlDateSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final void run() {
        while (true) {
            final isEnabled poll;
            // Dequeue, registration and timeout scheduling happen together under the lock; the
            // send below runs after the lock is released.
            synchronized (serializer) {
                // A state other than 2 ends the worker and leaves any queued requests in place.
                if (serializer.read != 2) {
                    return;
                }
                if (serializer.MediaBrowserCompat$CustomActionResultReceiver.isEmpty()) {
                    // With the queue empty, the serializer's IconCompatParcelizer runs before the
                    // worker exits.
                    serializer.IconCompatParcelizer();
                    return;
                }
                poll = serializer.MediaBrowserCompat$CustomActionResultReceiver.poll();
                // The key is the same id that is sent as arg1 below.
                serializer.write.put(poll.RemoteActionCompatParcelizer, poll);
                // Log here is the class in this package, not android.util.Log, which is named in
                // full below.
                serializer.MediaDescriptionCompat.MediaBrowserCompat$CustomActionResultReceiver.schedule(new Log(serializer, poll), 30L, TimeUnit.SECONDS);
            }
            // Level 3 is Log.DEBUG, so the request text is built only when debug logging is
            // enabled for this tag.
            if (android.util.Log.isLoggable("MessengerIpcClient", 3)) {
                // The extra 8 characters of capacity fit the prefix "Sending ".
                String valueOf = String.valueOf(poll);
                android.util.Log.d("MessengerIpcClient",
                        new StringBuilder(valueOf.length() + 8).append("Sending ").append(valueOf).toString());
            }
            final Context context = serializer.MediaDescriptionCompat.read;
            final android.os.Messenger messenger = serializer.RemoteActionCompatParcelizer;
            final Message obtain = Message.obtain();
            obtain.what = poll.MediaBrowserCompat$CustomActionResultReceiver;
            obtain.arg1 = poll.RemoteActionCompatParcelizer;
            obtain.replyTo = messenger;
            final Bundle data = new Bundle();
            data.putBoolean("oneWay", poll.IconCompatParcelizer());
            data.putString("pkg", context.getPackageName());
            data.putBundle("data", poll.write);
            obtain.setData(data);
            try {
                serializer.IconCompatParcelizer_5.RemoteActionCompatParcelizer(obtain);
            } catch (RemoteException ex) {
                // A failed send passes 2 and the exception message to serializer.read, then the
                // loop goes back to the state check.
                serializer.read(2, ex.getMessage());
            }
        }
    }
}
