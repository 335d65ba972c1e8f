/*
 * Carries nine strings between Android components as a Parcelable. The Parcel constructor reads
 * values in exactly the sequence writeToParcel writes them, so a new field must go at the same
 * position in both methods, or every later value lands in the wrong field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

// The nine values are parcelled in order, first to ninth.
public class FusionModeData implements Parcelable {
    /**
     * Android looks up CREATOR by name to rebuild instances; it passes the parcel to the Parcel
     * constructor and sizes arrays in newArray.
     */
    public static final Parcelable.Creator<FusionModeData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new FusionModeData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new FusionModeData[i];
        }
    };
    public String secondValue;
    public String eighthValue;
    private String fourthValue;
    public String ninthValue;
    public String sixthValue;
    private String thirdValue;
    public String fifthValue;
    public String firstValue;
    public String seventhValue;

    /**
     * The empty constructor leaves every field null; writeString accepts null and readString
     * returns it, so nulls survive the round trip.
     */
    public FusionModeData() {
    }

    public FusionModeData(Parcel parcel) {
        this.firstValue = parcel.readString();
        this.secondValue = parcel.readString();
        this.thirdValue = parcel.readString();
        this.fourthValue = parcel.readString();
        this.fifthValue = parcel.readString();
        this.sixthValue = parcel.readString();
        this.seventhValue = parcel.readString();
        this.eighthValue = parcel.readString();
        this.ninthValue = parcel.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
        parcel.writeString(this.thirdValue);
        parcel.writeString(this.fourthValue);
        parcel.writeString(this.fifthValue);
        parcel.writeString(this.sixthValue);
        parcel.writeString(this.seventhValue);
        parcel.writeString(this.eighthValue);
        parcel.writeString(this.ninthValue);
    }
}
