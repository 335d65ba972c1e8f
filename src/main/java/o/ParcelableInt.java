/*
 * Mutable int holder that can travel in a Parcel or through Java serialization. Its parcel form is
 * a single int: writeToParcel writes value, and CREATOR reads it back into a new instance.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableInt extends ValueObject implements Parcelable, Serializable {
    /**
     * A fixed version id keeps streams written earlier readable as long as the field layout does
     * not change.
     */
    static final long serialVersionUID = 1;
    public int value;
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new Parcelable.Creator<ParcelableInt>() {
        @Override // android.os.Parcelable.Creator
        public final ParcelableInt[] newArray(int i) {
            return new ParcelableInt[i];
        }

        @Override // android.os.Parcelable.Creator
        public final ParcelableInt createFromParcel(Parcel parcel) {
            return new ParcelableInt(parcel.readInt());
        }
    };

    public ParcelableInt(int i) {
        this.value = i;
    }

    /**
     * The no-argument form starts at 0.
     */
    public ParcelableInt() {
        this(0);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.value);
    }
}
