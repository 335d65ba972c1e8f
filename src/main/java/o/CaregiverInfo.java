package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.CaregiverOption;

/**
 * One caregiver of the user: a row of CaregiverListFragment, passed as "Caregiver" to the form
 * (CaregiverFragment) that edits it and sent as the body of the add and update requests. nric is
 * the NRIC as the list shows it, caregiverNric the one sent; options are the granted record types.
 */
public class CaregiverInfo implements Parcelable {
    @SerializedName("MemberId")
    public int id;
    @SerializedName("Name")
    public String name;
    @SerializedName("Nric")
    public String nric;
    @SerializedName("CaregiverNric")
    public String caregiverNric;
    @SerializedName("Email")
    public String email;
    @SerializedName("ContactNumber")
    public String contactNo;
    @SerializedName("DateOfBirth")
    public String age;
    @SerializedName("Photo")
    public String photo;
    @SerializedName("HealthRecordTypes")
    public ArrayList<CaregiverOption> options = new ArrayList<>();

    public CaregiverInfo() {
    }

    // Read in the order writeToParcel writes.
    protected CaregiverInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.nric = in.readString();
        this.caregiverNric = in.readString();
        this.email = in.readString();
        this.contactNo = in.readString();
        this.age = in.readString();
        this.photo = in.readString();
        this.options = in.createTypedArrayList(CaregiverOption.CREATOR);
    }

    public static final Creator<CaregiverInfo> CREATOR = new Creator<CaregiverInfo>() {
        @Override
        public CaregiverInfo createFromParcel(Parcel in) {
            return new CaregiverInfo(in);
        }

        @Override
        public CaregiverInfo[] newArray(int size) {
            return new CaregiverInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nric);
        dest.writeString(this.caregiverNric);
        dest.writeString(this.email);
        dest.writeString(this.contactNo);
        dest.writeString(this.age);
        dest.writeString(this.photo);
        dest.writeTypedList(this.options);
    }
}
