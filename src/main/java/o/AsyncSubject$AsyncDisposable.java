/*
 * A Parcelable carrying six public String fields. The constructor and `writeToParcel` use the same
 * fixed order, first through sixth, so whatever is written is read back into the same fields.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AsyncSubject$AsyncDisposable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object[] newArray(int i) {
            return new AsyncSubject$AsyncDisposable[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new AsyncSubject$AsyncDisposable(parcel);
        }
    };
    public String fifth;
    public String first;
    public String fourth;
    public String second;
    public String sixth;
    public String third;

    public AsyncSubject$AsyncDisposable() {
    }

    /**
     * The fields must be read in the same order `writeToParcel` writes them; changing either side
     * alone would shift values into the wrong fields.
     */
    public AsyncSubject$AsyncDisposable(Parcel parcel) {
        this.first = parcel.readString();
        this.second = parcel.readString();
        this.third = parcel.readString();
        this.fourth = parcel.readString();
        this.fifth = parcel.readString();
        this.sixth = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeString(this.second);
        parcel.writeString(this.third);
        parcel.writeString(this.fourth);
        parcel.writeString(this.fifth);
        parcel.writeString(this.sixth);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }
}
