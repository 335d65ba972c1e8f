package o;

import android.os.Parcel;

public abstract class ParcelableBase implements ParcelableModel {
    public final String text;

    ParcelableBase(Parcel in) {
        // Read first; subclass constructors read their own fields after this, in the order
        // writeToParcel writes them.
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }
}
