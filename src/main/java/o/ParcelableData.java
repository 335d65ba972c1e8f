/*
 * Carries eighteen strings and one boolean across Android Parcel boundaries. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, first string to
 * eighteenth and then the flag. Adding or reordering a field means changing both methods together,
 * or every later field is read into the wrong slot.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            return new ParcelableData(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new ParcelableData[i];
        }
    };
    private String fifteenthText;
    public String seventeenthText;
    private String fourthText;
    public String thirteenthText;
    public String sixteenthText;
    private String sixthText;
    private String ninthText;
    public boolean flag;
    private String twelfthText;
    public String tenthText;
    private String thirdText;
    public String eighthText;
    private String fourteenthText;
    public String secondText;
    private String seventhText;
    private String eleventhText;
    public String firstText;
    private String fifthText;
    public String eighteenthText;

    /**
     * Leaves every string null and the flag false.
     */
    public ParcelableData() {
    }

    public ParcelableData(Parcel parcel) {
        this.firstText = parcel.readString();
        this.secondText = parcel.readString();
        this.thirdText = parcel.readString();
        this.fourthText = parcel.readString();
        this.fifthText = parcel.readString();
        this.sixthText = parcel.readString();
        this.seventhText = parcel.readString();
        this.eighthText = parcel.readString();
        this.ninthText = parcel.readString();
        this.tenthText = parcel.readString();
        this.eleventhText = parcel.readString();
        this.twelfthText = parcel.readString();
        this.thirteenthText = parcel.readString();
        this.fourteenthText = parcel.readString();
        this.fifteenthText = parcel.readString();
        this.sixteenthText = parcel.readString();
        this.seventeenthText = parcel.readString();
        this.eighteenthText = parcel.readString();
        // The flag travels as an int and is read as true for any non-zero value.
        this.flag = parcel.readInt() != 0;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null and the matching readString gives null back, so unset fields
        // survive the round trip.
        parcel.writeString(this.firstText);
        parcel.writeString(this.secondText);
        parcel.writeString(this.thirdText);
        parcel.writeString(this.fourthText);
        parcel.writeString(this.fifthText);
        parcel.writeString(this.sixthText);
        parcel.writeString(this.seventhText);
        parcel.writeString(this.eighthText);
        parcel.writeString(this.ninthText);
        parcel.writeString(this.tenthText);
        parcel.writeString(this.eleventhText);
        parcel.writeString(this.twelfthText);
        parcel.writeString(this.thirteenthText);
        parcel.writeString(this.fourteenthText);
        parcel.writeString(this.fifteenthText);
        parcel.writeString(this.sixteenthText);
        parcel.writeString(this.seventeenthText);
        parcel.writeString(this.eighteenthText);
        // Written as 1 or 0 to pair with the non-zero test on reading.
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
