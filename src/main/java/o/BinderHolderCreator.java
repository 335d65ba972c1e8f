/*
 * Rebuilds a BinderWrapper from a parcel by reading one strong binder, and creates arrays typed as
 * BinderWrapper.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

final class BinderHolderCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BinderWrapper[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new BinderWrapper(binder);
    }
}
