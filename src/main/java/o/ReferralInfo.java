/*
 * Holder of seven strings that travel through a Parcel. A parcel carries no field names, so
 * writeToParcel and the Parcel constructor must use the same order, value1 to value7. Adding or
 * reordering a field means changing both methods.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferralInfo implements Parcelable {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    /**
     * Private, unlike the other fields, but written and read in the parcel just like them.
     */
    private String value5;
    public String value6;
    public String value7;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value1);
        parcel.writeString(value2);
        parcel.writeString(value3);
        parcel.writeString(value4);
        parcel.writeString(value5);
        parcel.writeString(value6);
        parcel.writeString(value7);
    }

    /**
     * Android finds this static CREATOR field by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final ReferralInfo createFromParcel(Parcel in) {
            return new ReferralInfo(in);
        }

        @Override
        public final ReferralInfo[] newArray(int size) {
            return new ReferralInfo[size];
        }
    };

    /**
     * Leaves every field null. writeString accepts null and readString returns it, so nulls
     * survive a round trip.
     */
    public ReferralInfo() {
    }

    public ReferralInfo(Parcel parcel) {
        this.value1 = parcel.readString();
        this.value2 = parcel.readString();
        this.value3 = parcel.readString();
        this.value4 = parcel.readString();
        this.value5 = parcel.readString();
        this.value6 = parcel.readString();
        this.value7 = parcel.readString();
    }
}
