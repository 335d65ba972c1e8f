/*
 * Parcelable holder of three strings (id, name, description); writeToParcel and the Parcel
 * constructor write and read them in the same order, and CREATOR is the entry point Android uses
 * to rebuild instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class RealResponseBody implements Parcelable{

    /**
     * newArray only allocates a typed array of the given size; the elements stay null until
     * filled.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new RealResponseBody(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RealResponseBody[size];
        }
    };

    public String id;
    public String name;
    public String description;

    public RealResponseBody() {
    }

    /**
     * A null string written by writeString reads back as null, so unset fields survive a round
     * trip.
     */
    public RealResponseBody(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

}
