package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {
    private static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    /**
     * Stored as an int, 1 or 0.
     */
    public static void writeBoolean(Parcel parcel, boolean z) {
        parcel.writeInt(z ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    /**
     * A presence flag (1 or 0) goes first, then the object's own fields; null writes only the 0.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    /**
     * Reads what writeParcelable wrote: a 0 flag gives null.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Writes the interface's binder, or a null binder for null (as BinderParcelHelper.writeStrongInterface). */
    public static void writeStrongInterface(Parcel parcel, IInterface binder) {
        BinderParcelHelper.writeStrongInterface(parcel, binder);
    }
}
