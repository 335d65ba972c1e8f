/*
 * Static helpers for Binder parcels: one reads an optional Parcelable marked by a leading int, the
 * other writes an interface's binder, or null when there is none.
 */
package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelHelper {
    private static final ClassLoader classLoader = BinderParcelHelper.class.getClassLoader();

    private BinderParcelHelper() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, Parcelable.Creator<T> c) {
        // A zero marks an absent value; any other int means the creator's fields follow directly.
        int size = in.readInt();
        if (size == 0) {
            return null;
        } else {
            return c.createFromParcel(in);
        }
    }

    public static void writeStrongInterface(Parcel out, IInterface binder) {
        if (binder == null) {
            out.writeStrongBinder(null);
        } else {
            out.writeStrongBinder(binder.asBinder());
        }
    }
}
