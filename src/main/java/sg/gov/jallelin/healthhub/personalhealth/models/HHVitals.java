package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable holder for one vitals reading. Systolic, diastolic, weight, height and the other
 * readings stay as text, and this class does no parsing or range checks.
 */
public class HHVitals implements Parcelable {
    private String mAdditionalInfo;
    private String mColorCode;
    private String mLastUpdatedOn;
    private String mRecordDescription;
    private String mRecordType;
    private String mVitalAssessment;
    private String mVitalResult;
    private String mDiastolic;
    private String mMealName;
    private String mMealType;
    private String mReading;
    private String mWeight;
    private String mHeight;
    private String mRemarks;
    private String mSystolic;
    private String mTypeOfDay;
    private String mReadingDateTime;
    private int mDoctorReviewed;
    /**
     * Null until set. The getter returns this same instance, so a caller that changes the returned
     * list changes this object.
     */
    private ArrayList<String> mProgrames;

    /**
     * All strings stay null and mDoctorReviewed stays 0 until the setters run.
     */
    public HHVitals(){

    }

    /**
     * Reads 17 strings, then one int, then the list, in the same order writeToParcel writes them.
     * Any change to the fields must be made in both methods. HHVitalsHistory writes these same
     * fields in its own layout, so it needs the same change.
     */
    public HHVitals(Parcel in){
        this.mAdditionalInfo = in.readString();
        this.mColorCode = in.readString();
        this.mLastUpdatedOn = in.readString();
        this.mRecordDescription = in.readString();
        this.mRecordType = in.readString();
        this.mVitalAssessment = in.readString();
        this.mVitalResult = in.readString();
        this.mDiastolic = in.readString();
        this.mMealName = in.readString();
        this.mMealType = in.readString();
        this.mReading = in.readString();
        this.mWeight = in.readString();
        this.mHeight = in.readString();
        this.mRemarks = in.readString();
        this.mSystolic = in.readString();
        this.mTypeOfDay = in.readString();
        this.mReadingDateTime = in.readString();
        // The only int sits between the strings and the list, so this readInt must line up with
        // the writeInt in writeToParcel. An unset value round-trips as 0.
        this.mDoctorReviewed = in.readInt();
        // String elements need no custom class loader. A null list stays null after the round
        // trip.
        this.mProgrames = in.readArrayList(HHVitals.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout. Moving any line shifts every field the
        // constructor reads after it.
        dest.writeString(mAdditionalInfo);
        dest.writeString(mColorCode);
        dest.writeString(mLastUpdatedOn);
        dest.writeString(mRecordDescription);
        dest.writeString(mRecordType);
        dest.writeString(mVitalAssessment);
        dest.writeString(mVitalResult);
        dest.writeString(mDiastolic);
        dest.writeString(mMealName);
        dest.writeString(mMealType);
        dest.writeString(mReading);
        dest.writeString(mWeight);
        dest.writeString(mHeight);
        dest.writeString(mRemarks);
        dest.writeString(mSystolic);
        dest.writeString(mTypeOfDay);
        dest.writeString(mReadingDateTime);
        dest.writeInt(mDoctorReviewed);
        dest.writeList(mProgrames);
    }

    /**
     * This Creator always builds a plain HHVitals. A subclass needs its own CREATOR to come back
     * as its own type.
     */
    public static final Creator CREATOR = new Creator(){
        @Override
        public HHVitals createFromParcel(Parcel source) {
            return new HHVitals(source);
        }

        @Override
        public HHVitals[] newArray(int size) {
            return new HHVitals[size];
        }
    };

    /**
     * @return the mAdditionalInfo
     */
    public String getAdditionalInfo () {
        return mAdditionalInfo;
    }

    /**
     * @param mAdditionalInfo the mAdditionalInfo to set
     */
    public void setAdditionalInfo (String mAdditionalInfo) {
        this.mAdditionalInfo = mAdditionalInfo;
    }

    /**
     * @return the mColorCode
     */
    public String getColorCode () {
        return mColorCode;
    }

    /**
     * @param mColorCode the mColorCode to set
     */
    public void setColorCode (String mColorCode) {
        this.mColorCode = mColorCode;
    }

    /**
     * @return the mLastUpdatedOn
     */
    public String getLastUpdatedOn () {
        return mLastUpdatedOn;
    }

    /**
     * @param mLastUpdatedOn the mLastUpdatedOn to set
     */
    public void setLastUpdatedOn (String mLastUpdatedOn) {
        this.mLastUpdatedOn = mLastUpdatedOn;
    }

    /**
     * @return the mRecordDescription
     */
    public String getRecordDescription () {
        return mRecordDescription;
    }

    /**
     * @param mRecordDescription the mRecordDescription to set
     */
    public void setRecordDescription (String mRecordDescription) {
        this.mRecordDescription = mRecordDescription;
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
     * @return the mVitalAssessment
     */
    public String getVitalAssessment () {
        return mVitalAssessment;
    }

    /**
     * @param mVitalAssessment the mVitalAssessment to set
     */
    public void setVitalAssessment (String mVitalAssessment) {
        this.mVitalAssessment = mVitalAssessment;
    }

    /**
     * @return the mVitalResult
     */
    public String getVitalResult () {
        return mVitalResult;
    }

    /**
     * @param mVitalResult the mVitalResult to set
     */
    public void setVitalResult (String mVitalResult) {
        this.mVitalResult = mVitalResult;
    }

    /**
     * @return the mDiastolic
     */
    public String getDiastolic () {
        return mDiastolic;
    }

    /**
     * @param mDiastolic the mDiastolic to set
     */
    public void setDiastolic (String mDiastolic) {
        this.mDiastolic = mDiastolic;
    }

    /**
     * @return the mMealName
     */
    public String getMealName () {
        return mMealName;
    }

    /**
     * @param mMealName the mMealName to set
     */
    public void setMealName (String mMealName) {
        this.mMealName = mMealName;
    }

    /**
     * @return the mMealType
     */
    public String getMealType () {
        return mMealType;
    }

    /**
     * @param mMealType the mMealType to set
     */
    public void setMealType (String mMealType) {
        this.mMealType = mMealType;
    }

    /**
     * @return the mReading
     */
    public String getReading () {
        return mReading;
    }

    /**
     * @param mReading the mReading to set
     */
    public void setReading (String mReading) {
        this.mReading = mReading;
    }

    /**
     * @return the mWeight
     */
    public String getWeight () {
        return mWeight;
    }

    /**
     * @param mWeight the mWeight to set
     */
    public void setWeight (String mWeight) {
        this.mWeight = mWeight;
    }

    /**
     * @return the mHeight
     */
    public String getHeight () {
        return mHeight;
    }

    /**
     * @param mHeight the mHeight to set
     */
    public void setHeight (String mHeight) {
        this.mHeight = mHeight;
    }

    /**
     * @return the mRemarks
     */
    public String getRemarks () {
        return mRemarks;
    }

    /**
     * @param mRemarks the mRemarks to set
     */
    public void setRemarks (String mRemarks) {
        this.mRemarks = mRemarks;
    }

    /**
     * @return the mSystolic
     */
    public String getSystolic () {
        return mSystolic;
    }

    /**
     * @param mSystolic the mSystolic to set
     */
    public void setSystolic (String mSystolic) {
        this.mSystolic = mSystolic;
    }

    /**
     * @return the mTypeOfDay
     */
    public String getTypeOfDay () {
        return mTypeOfDay;
    }

    /**
     * @param mTypeOfDay the mTypeOfDay to set
     */
    public void setTypeOfDay (String mTypeOfDay) {
        this.mTypeOfDay = mTypeOfDay;
    }

    /**
     * @return the mReadingDateTime
     */
    public String getReadingDateTime () {
        return mReadingDateTime;
    }

    /**
     * @param mReadingDateTime the mReadingDateTime to set
     */
    public void setReadingDateTime (String mReadingDateTime) {
        this.mReadingDateTime = mReadingDateTime;
    }

    /**
     * @return the mDoctorReviewed
     */
    public int getDoctorReviewed () {
        return mDoctorReviewed;
    }

    /**
     * @param mDoctorReviewed the mDoctorReviewed to set
     */
    public void setDoctorReviewed (int mDoctorReviewed) {
        this.mDoctorReviewed = mDoctorReviewed;
    }

    /**
     * @return the mProgrames
     */
    public ArrayList<String> getProgrames () {
        return mProgrames;
    }

    /**
     * @param mProgrames the mProgrames to set
     */
    public void setProgrames (ArrayList<String> mProgrames) {
        this.mProgrames = mProgrames;
    }

}
