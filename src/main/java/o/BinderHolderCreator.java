package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class BinderHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BinderHolder[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Expects only a strong binder at the current position, with no safe-parcel header.
        IBinder binder = parcel.readStrongBinder();
        return new BinderHolder(binder);
    }
}
