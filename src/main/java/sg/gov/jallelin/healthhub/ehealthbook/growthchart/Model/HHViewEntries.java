/*
 * One growth record for display: its member and growth ids, who entered it, entry date and year,
 * and head, height, weight and BMI values. It implements Parcelable so it can be passed between
 * Android components. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so a new field has to be added at the same position in both.
 */
package sg.gov.jallelin.healthhub.ehealthbook.growthchart.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class HHViewEntries implements Parcelable
{
    /**
     * Carried through writeValue and readValue rather than writeString, so a null creator survives
     * the round trip.
     */
    public enum EnteredBy {
        BIRTHINFO,
        PARENTS,
        HEALTHCARE_PROFESSIONALS
    }

    private String mMemberId;
    private String mGrowthID;
    private EnteredBy mRecordCreator;
    private String mEntryDate;
    private String mEntryDateYear;
    /**
     * Measurements are kept as strings exactly as given; nothing here parses or checks them.
     */
    private String mHead;
    private String mHeight;
    private String mWeight;
    private String mBMI;

    public String getMemberId() {
        return mMemberId;
    }

    public void setMemberId(String mMemberId) {
        this.mMemberId = mMemberId;
    }

    public String getGrowthID() {
        return mGrowthID;
    }

    public void setGrowthID(String mGrowthID) {
        this.mGrowthID = mGrowthID;
    }

    public EnteredBy getRecordCreator() {
        return mRecordCreator;
    }

    public void setRecordCreator(EnteredBy recordCreator) {
        this.mRecordCreator = recordCreator;
    }

    public String getEntryDate() {
        return mEntryDate;
    }

    public void setEntryDate(String entryDate) {
        this.mEntryDate = entryDate;
    }

    public String getEntryDateYear() {
        return mEntryDateYear;
    }

    public void setEntryDateYear(String entryDateYear) {
        this.mEntryDateYear = entryDateYear;
    }

    public String getHead() {
        return mHead;
    }

    public void setHead(String head) {
        this.mHead = head;
    }

    public String getHeight() {
        return mHeight;
    }

    public void setHeight(String height) {
        this.mHeight = height;
    }

    public String getWeight() {
        return mWeight;
    }

    public void setWeight(String weight) {
        this.mWeight = weight;
    }

    public String getBMI() {
        return mBMI;
    }

    public void setBMI(String bMI) {
        this.mBMI = bMI;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public HHViewEntries(){}

    public HHViewEntries(Parcel in) {
        this.mMemberId = in.readString();
        this.mGrowthID = in.readString();
        // readValue needs a class loader to rebuild the enum; the cast holds because writeToParcel
        // wrote this slot from an EnteredBy or null.
        this.mRecordCreator = (EnteredBy) in.readValue(EnteredBy.class.getClassLoader());
        this.mEntryDate = in.readString();
        this.mEntryDateYear = in.readString();
        this.mHead = in.readString();
        this.mHeight = in.readString();
        this.mWeight = in.readString();
        this.mBMI = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMemberId);
        dest.writeString(mGrowthID);
        dest.writeValue(mRecordCreator);
        dest.writeString(mEntryDate);
        dest.writeString(mEntryDateYear);
        dest.writeString(mHead);
        dest.writeString(mHeight);
        dest.writeString(mWeight);
        dest.writeString(mBMI);

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances; newArray supports
     * arrays of entries.
     */
    public static final Creator<HHViewEntries> CREATOR = new Creator<HHViewEntries>() {

        public HHViewEntries createFromParcel(Parcel source) {
            return new HHViewEntries(source);
        }

        public HHViewEntries[] newArray(int size) {
            return new HHViewEntries[size];
        }

    };
}
