package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes binder-call arguments into a request parcel (the proxies' helper, beside ParcelUtils).
 */
public final class BinderProxyParcelWriter {
    private BinderProxyParcelWriter() {
    }

    /**
     * A boolean as the int 1 or 0.
     */
    public static void IconCompatParcelizer(Parcel parcel, boolean value) {
        ParcelUtils.writeBoolean(parcel, value);
    }

    /**
     * A parcelable with its presence flag (0 for null).
     */
    public static void RemoteActionCompatParcelizer(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }

    /**
     * An interface as its binder (null for null).
     */
    public static void RemoteActionCompatParcelizer(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
