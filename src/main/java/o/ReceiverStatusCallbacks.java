/*
 * Keeps a ResultDelivery.Receiver for subclasses while all three overridden callbacks do nothing;
 * two of them are final, so subclasses can override only read(Status).
 */
package o;

import android.os.ParcelFileDescriptor;

public class ReceiverStatusCallbacks<T> extends StatusCallbacks {
    protected ResultDelivery.Receiver<T> receiver;

    public ReceiverStatusCallbacks(ResultDelivery.Receiver<T> resultReceiver) {
        this.receiver = resultReceiver;
    }

    @Override
    public final void onResult(CallbackResult result) {
    }

    @Override
    public void read(com.google.android.gms.common.api.Status status) {
    }

    @Override
    public final void read(com.google.android.gms.common.api.Status status, ParcelFileDescriptor parcelFileDescriptor) {
    }
}
