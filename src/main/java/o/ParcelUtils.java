package o;

import android.os.Parcel;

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

}
