package o;

import android.os.Parcelable;

/**
 * Every subclass reports 0 from describeContents, which flags no file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

}
