package o;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel writes of the sign-in proxy (SignInServiceProxy) under the name it calls them:
 * ParcelUtils' presence-flagged parcelables and int booleans, and a binder interface as its
 * strong binder.
 */
public final class AppsFlyerLibCore {
    private AppsFlyerLibCore() {
    }

    public static void writeInterface(Parcel parcel, IInterface binder) {
        BinderParcelHelper.writeStrongInterface(parcel, binder);
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        ParcelUtils.writeBoolean(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        ParcelUtils.writeParcelable(parcel, parcelable);
    }
}
