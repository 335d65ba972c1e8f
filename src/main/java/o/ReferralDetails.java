/*
 * Carries one referral's nine text fields between Android components as a Parcelable:
 * writeToParcel writes them to a Parcel, and CREATOR rebuilds an object through the Parcel
 * constructor, which reads them back. A Parcel holds no field names, so both methods must keep the
 * same order: id, name, clinic, doctor, date, diagnosis, remarks, type, status. Adding or moving a
 * field in only one of them shifts every later value into the wrong field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferralDetails implements Parcelable{
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public final Object createFromParcel(Parcel source) {
            return new ReferralDetails(source);
        }

        public final Object[] newArray(int size) {
            return new ReferralDetails[size];
        }
    };
    public String clinic;
    public String diagnosis;
    public String doctor;
    public String id;
    public String date;
    public String remarks;
    public String name;
    public String status;
    public String type;

    public ReferralDetails() {
    }

    public ReferralDetails(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.clinic = parcel.readString();
        this.doctor = parcel.readString();
        this.date = parcel.readString();
        this.diagnosis = parcel.readString();
        this.remarks = parcel.readString();
        this.type = parcel.readString();
        this.status = parcel.readString();
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors among them.
     */
    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.clinic);
        parcel.writeString(this.doctor);
        parcel.writeString(this.date);
        parcel.writeString(this.diagnosis);
        parcel.writeString(this.remarks);
        parcel.writeString(this.type);
        parcel.writeString(this.status);
    }
}
