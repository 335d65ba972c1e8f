/*
 * Holds one milestone record as eleven string fields and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR calls that constructor when Android
 * rebuilds an entry. Month, year, order and the two dates are all kept as strings, so nothing is
 * parsed or checked here.
 */
package sg.gov.jallelin.healthhub.ehealthbook.milestone.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class HHMilestoneEntry implements Parcelable {
    private String mMemberId;
    private String mMilestoneId;
    private String mMilestoneName;
    private String mMilestoneTypeName;
    private String mMilestoneTypeCode;
    private String mStatus;
    private String mMonth;
    private String mYear;
    private String mOrder;
    private String mStartDate;
    private String mEndDate;

    public HHMilestoneEntry() {
    }

    /**
     * Reads must follow the exact order used in writeToParcel. Every field is a String, so if two
     * reads were swapped the values would land in the wrong fields with no error.
     */
    public HHMilestoneEntry(Parcel in) {
        mMemberId = in.readString();
        mMilestoneId = in.readString();
        mMilestoneName = in.readString();
        mMilestoneTypeName = in.readString();
        mMilestoneTypeCode = in.readString();
        mStatus = in.readString();
        mMonth = in.readString();
        mYear = in.readString();
        mOrder = in.readString();
        mStartDate = in.readString();
        mEndDate = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild entries from a Parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<HHMilestoneEntry> CREATOR = new Creator<HHMilestoneEntry>() {
        @Override
        public HHMilestoneEntry createFromParcel(Parcel in) {
            return new HHMilestoneEntry(in);
        }

        @Override
        public HHMilestoneEntry[] newArray(int size) {
            return new HHMilestoneEntry[size];
        }
    };

    public String getMemberId() {
        return mMemberId;
    }

    public void setMemberId(String mMemberId) {
        this.mMemberId = mMemberId;
    }

    public String getMilestoneId() {
        return mMilestoneId;
    }

    public void setMilestoneId(String mMilestoneId) {
        this.mMilestoneId = mMilestoneId;
    }

    public String getMilestoneName() {
        return mMilestoneName;
    }

    public void setMilestoneName(String mMilestoneName) {
        this.mMilestoneName = mMilestoneName;
    }

    public String getMilestoneTypeName() {
        return mMilestoneTypeName;
    }

    public void setMilestoneTypeName(String mMilestoneTypeName) {
        this.mMilestoneTypeName = mMilestoneTypeName;
    }

    public String getMilestoneTypeCode() {
        return mMilestoneTypeCode;
    }

    public void setMilestoneTypeCode(String mMilestoneTypeCode) {
        this.mMilestoneTypeCode = mMilestoneTypeCode;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String mMonth) {
        this.mMonth = mMonth;
    }

    public String getYear() {
        return mYear;
    }

    public void setYear(String mYear) {
        this.mYear = mYear;
    }

    public String getOrder() {
        return mOrder;
    }

    public void setOrder(String mOrder) {
        this.mOrder = mOrder;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null, so unset fields survive the
     * round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMemberId);
        dest.writeString(mMilestoneId);
        dest.writeString(mMilestoneName);
        dest.writeString(mMilestoneTypeName);
        dest.writeString(mMilestoneTypeCode);
        dest.writeString(mStatus);
        dest.writeString(mMonth);
        dest.writeString(mYear);
        dest.writeString(mOrder);
        dest.writeString(mStartDate);
        dest.writeString(mEndDate);
    }
}
