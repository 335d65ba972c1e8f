package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One health record type a caregiver may be granted, as a row of CaregiverFragment's checklist:
 * code identifies it ("All" for row 0), label is the text shown, selected whether it is granted.
 */
public class CaregiverOption implements Parcelable {
    @SerializedName("Code")
    public String code;
    @SerializedName("Display")
    public String label;
    @SerializedName("Granted")
    public boolean selected;

    public CaregiverOption(String code, String label, boolean selected) {
        this.code = code;
        this.label = label;
        this.selected = selected;
    }

    protected CaregiverOption(Parcel in) {
        this.code = in.readString();
        this.label = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<CaregiverOption> CREATOR = new Creator<CaregiverOption>() {
        @Override
        public CaregiverOption createFromParcel(Parcel in) {
            return new CaregiverOption(in);
        }

        @Override
        public CaregiverOption[] newArray(int size) {
            return new CaregiverOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.label);
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }
}
