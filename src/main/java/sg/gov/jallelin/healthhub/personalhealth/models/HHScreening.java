package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for one screening record. Every field is a String and may be null, because
 * writeString and readString carry null across a parcel unchanged.
 */
public class HHScreening implements Parcelable {
    private String mRecordId;
    private String mType;
    private String mRecordType;
    private String mScreeningDate;
    private String mScreeningResults;
    private String mScreeningVenue;
    private String mWhichScreening;
    private String mTitle;
    private String mSource;

    /**
     * Leaves every field null until the setters run.
     */
    public HHScreening(){

    }

    /**
     * Reads nine strings in exactly the order writeToParcel writes them, from record id first to
     * source last. If a field is added, removed or moved in one method but not the other, every
     * later value lands in the wrong field.
     */
    public HHScreening(Parcel in){
        this.mRecordId = in.readString();
        this.mType = in.readString();
        this.mRecordType = in.readString();
        this.mScreeningDate = in.readString();
        this.mScreeningResults = in.readString();
        this.mScreeningVenue = in.readString();
        this.mWhichScreening = in.readString();
        this.mTitle = in.readString();
        this.mSource = in.readString();
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout that the Parcel constructor depends on.
        dest.writeString(mRecordId);
        dest.writeString(mType);
        dest.writeString(mRecordType);
        dest.writeString(mScreeningDate);
        dest.writeString(mScreeningResults);
        dest.writeString(mScreeningVenue);
        dest.writeString(mWhichScreening);
        dest.writeString(mTitle);
        dest.writeString(mSource);
    }

    /**
     * Android finds this by the field name CREATOR when unparcelling, so it has to stay public,
     * static and final.
     */
    public static final Creator CREATOR = new Creator(){
        @Override
        public HHScreening createFromParcel(Parcel source) {
            return new HHScreening(source);
        }

        @Override
        public HHScreening[] newArray(int size) {
            return new HHScreening[size];
        }
    };

    /**
     * @return the mRecordId
     */
    public String getRecordId () {
        return mRecordId;
    }

    /**
     * @param mRecordId the mRecordId to set
     */
    public void setRecordId (String mRecordId) {
        this.mRecordId = mRecordId;
    }

    /**
     * @return the mType
     */
    public String getType () {
        return mType;
    }

    /**
     * @param mType the mType to set
     */
    public void setType (String mType) {
        this.mType = mType;
    }

    /**
     * @return the mRecordType
     */
    public String getRecordType () {
        return mRecordType;
    }

    /**
     * @param mRecordType the mRecordType to set
     */
    public void setRecordType (String mRecordType) {
        this.mRecordType = mRecordType;
    }

    /**
     * @return the mScreeningDate
     */
    public String getScreeningDate () {
        return mScreeningDate;
    }

    /**
     * @param mScreeningDate the mScreeningDate to set
     */
    public void setScreeningDate (String mScreeningDate) {
        this.mScreeningDate = mScreeningDate;
    }

    /**
     * @return the mScreeningResults
     */
    public String getScreeningResults () {
        return mScreeningResults;
    }

    /**
     * @param mScreeningResults the mScreeningResults to set
     */
    public void setScreeningResults (String mScreeningResults) {
        this.mScreeningResults = mScreeningResults;
    }

    /**
     * @return the mScreeningVenue
     */
    public String getScreeningVenue () {
        return mScreeningVenue;
    }

    /**
     * @param mScreeningVenue the mScreeningVenue to set
     */
    public void setScreeningVenue (String mScreeningVenue) {
        this.mScreeningVenue = mScreeningVenue;
    }

    /**
     * @return the mWhichScreening
     */
    public String getWhichScreening () {
        return mWhichScreening;
    }

    /**
     * @param mWhichScreening the mWhichScreening to set
     */
    public void setWhichScreening (String mWhichScreening) {
        this.mWhichScreening = mWhichScreening;
    }

    /**
     * @return the mTitle
     */
    public String getTitle () {
        return mTitle;
    }

    /**
     * @param mTitle the mTitle to set
     */
    public void setTitle (String mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * @return the mSource
     */
    public String getSource () {
        return mSource;
    }

    /**
     * @param mSource the mSource to set
     */
    public void setSource (String mSource) {
        this.mSource = mSource;
    }
}
