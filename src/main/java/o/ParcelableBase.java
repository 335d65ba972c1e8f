/*
 * Parcelable base that carries one string, which is written and read as a single parcel string.
 * The no-argument constructor leaves it null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    public final String text;

    protected ParcelableBase() {
        this.text = null;
    }

    ParcelableBase(Parcel in) {
        this.text = in.readString();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }
}
