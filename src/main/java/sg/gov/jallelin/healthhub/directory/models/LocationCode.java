/*
 * Stores an entry made of a numeric id, a category, a code and its value, a sequence number and a
 * display flag. The fields are public and also reachable through getters and setters, so either
 * route changes the same state. The object is flattened into a Parcel as int, three strings, int,
 * int, and rebuilt by reading that same sequence.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationCode implements Parcelable {
    public int LocationCodeId;
    public String Category;
    public String Code;
    public String Value;
    public int Sequence;
    public boolean IsForDisplay;

    public LocationCode() {
    }

    public LocationCode(Parcel in) {
        LocationCodeId = in.readInt();
        Category = in.readString();
        Code = in.readString();
        Value = in.readString();
        Sequence = in.readInt();
        // The flag travels as an int because writeToParcel stores it as 1 or 0. Any nonzero value
        // read back counts as true, so true is written as 1 and reads back as true.
        IsForDisplay = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(LocationCodeId);
        dest.writeString(Category);
        dest.writeString(Code);
        dest.writeString(Value);
        // Sequence sits between Value and the flag in the stream, and the reading constructor
        // depends on this exact position.
        dest.writeInt(Sequence);
        dest.writeInt(IsForDisplay ? 1 : 0);
    }

    public int getLocationCodeId() {
        return LocationCodeId;
    }

    public void setLocationCodeId(int locationCodeId) {
        LocationCodeId = locationCodeId;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        Sequence = sequence;
    }

    public boolean getIsForDisplay() {
        return IsForDisplay;
    }

    public void setIsForDisplay(boolean isForDisplay) {
        IsForDisplay = isForDisplay;
    }


    public static final Creator CREATOR = new Creator() {
        public LocationCode createFromParcel(Parcel in) {
            return new LocationCode(in);
        }

        public LocationCode[] newArray(int size) {
            return new LocationCode[size];
        }
    };
}
