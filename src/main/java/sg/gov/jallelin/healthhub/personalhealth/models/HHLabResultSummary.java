/*
 * Carries one lab result summary as six string fields: display date, test title, laboratory id,
 * ordering facility, performing facility and reported date-time. It is Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor form a pair that
 * must agree field for field, and CREATOR calls that constructor on the receiving side.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HHLabResultSummary implements Parcelable {

    private String mDisplayDate;
    private String mLabTestTitle;
    private String mLaboratoryId;
    private String mOrderingFacility;
    private String mPerformingFacility;
    private String mReportedDateTime;

    public HHLabResultSummary() {
    }

    /**
     * The six reads mirror the six writes in writeToParcel, in the same order. Inserting a field
     * in only one place makes every later field receive its neighbour's value.
     */
    public HHLabResultSummary(Parcel parcel) {
        mDisplayDate = parcel.readString();
        mLabTestTitle = parcel.readString();
        mLaboratoryId = parcel.readString();
        mOrderingFacility = parcel.readString();
        mPerformingFacility = parcel.readString();
        mReportedDateTime = parcel.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null.
        dest.writeString(mDisplayDate);
        dest.writeString(mLabTestTitle);
        dest.writeString(mLaboratoryId);
        dest.writeString(mOrderingFacility);
        dest.writeString(mPerformingFacility);
        dest.writeString(mReportedDateTime);
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling. newArray lets the
     * framework build typed arrays of this class.
     */
    public static final Creator CREATOR = new Creator() {
        public HHLabResultSummary createFromParcel(Parcel in) {
            return new HHLabResultSummary(in);
        }

        public HHLabResultSummary[] newArray(int size) {
            return new HHLabResultSummary[size];
        }
    };

    public String getDisplayDate() {
        return mDisplayDate;
    }

    public void setDisplayDate(String displayDate) {
        mDisplayDate = displayDate;
    }

    public String getLabTestTitle() {
        return mLabTestTitle;
    }

    public void setLabTestTitle(String labTestTitle) {
        mLabTestTitle = labTestTitle;
    }

    public String getLaboratoryId() {
        return mLaboratoryId;
    }

    public void setLaboratoryId(String laboratoryId) {
        mLaboratoryId = laboratoryId;
    }

    public String getOrderingFacility() {
        return mOrderingFacility;
    }

    public void setOrderingFacility(String orderingFacility) {
        mOrderingFacility = orderingFacility;
    }

    public String getPerformingFacility() {
        return mPerformingFacility;
    }

    public void setPerformingFacility(String performingFacility) {
        mPerformingFacility = performingFacility;
    }

    public String getReportedDateTime() {
        return mReportedDateTime;
    }

    public void setReportedDateTime(String reportedDateTime) {
        mReportedDateTime = reportedDateTime;
    }
}
