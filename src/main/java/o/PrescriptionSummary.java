package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One prescription (ordered medication record) in the prescription list: where and by whom it was
 * ordered and when; recordId and sourceGroupingId name it when its details are fetched. Travels to
 * the detail screen as the "SeletedOrderedSummary" extra.
 */
public final class PrescriptionSummary implements Parcelable {
    public String recordId;
    public String sourceGroupingId;
    public String orderDate;
    public String facility;
    public String clinician;

    public PrescriptionSummary() {
    }

    PrescriptionSummary(Parcel parcel) {
        this.recordId = parcel.readString();
        this.sourceGroupingId = parcel.readString();
        this.orderDate = parcel.readString();
        this.facility = parcel.readString();
        this.clinician = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.recordId);
        parcel.writeString(this.sourceGroupingId);
        parcel.writeString(this.orderDate);
        parcel.writeString(this.facility);
        parcel.writeString(this.clinician);
    }

    public static final Creator<PrescriptionSummary> CREATOR = new Creator<PrescriptionSummary>() {
        @Override
        public PrescriptionSummary createFromParcel(Parcel parcel) {
            return new PrescriptionSummary(parcel);
        }

        @Override
        public PrescriptionSummary[] newArray(int size) {
            return new PrescriptionSummary[size];
        }
    };
}
