/*
 * Extends HHVitals with a status, a value and a timing description. It also keeps its own reading
 * date-time and record type fields, which hide the parent's private fields of the same names. Its
 * Parcel layout differs from the parent's: the three new strings come first, and the parent's
 * values follow through its getters and setters. The two hidden fields are read and written in the
 * slots the parent uses for them. A parcel written here must be read back by this class's CREATOR,
 * not the parent's.
 */
package sg.gov.jallelin.healthhub.personalhealth.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HHVitalsHistory extends HHVitals implements Parcelable {
    private String mStatus;
    private String mValue;
    /**
     * Hides the parent field. The getter and setter below override the parent's, so calls made
     * through an HHVitals reference also reach this field.
     */
    private String mReadingDateTime;
    private String mRecordType;
    private String mTimingDescription;

    public HHVitalsHistory(){

    }

    /**
     * The implicit super() call runs the empty HHVitals constructor first, and every parent value
     * is then filled through setters. Reads follow writeToParcel exactly: 20 strings, then the
     * doctor-reviewed int, then the list. One step out of order shifts every later value.
     */
    public HHVitalsHistory(Parcel in){
        this.mStatus = in.readString();
        this.mValue = in.readString();
        this.mTimingDescription = in.readString();
        this.setAdditionalInfo(in.readString());
        this.setColorCode(in.readString());
        this.setLastUpdatedOn(in.readString());
        this.setRecordDescription(in.readString());
        // Assigned straight to this class's field, at the same position the parent's layout uses
        // for its record type.
        this.mRecordType = in.readString();
        this.setVitalAssessment(in.readString());
        this.setVitalResult(in.readString());
        this.setDiastolic(in.readString());
        this.setMealName(in.readString());
        this.setMealType(in.readString());
        this.setReading(in.readString());
        this.setWeight(in.readString());
        this.setHeight(in.readString());
        this.setRemarks(in.readString());
        this.setSystolic(in.readString());
        this.setTypeOfDay(in.readString());
        this.mReadingDateTime = in.readString();
        this.setDoctorReviewed(in.readInt());
        this.setProgrames(in.readArrayList(HHVitals.class.getClassLoader()));
    }

    @Override
    public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        dest.writeString(this.mStatus);
        dest.writeString(this.mValue);
        dest.writeString(this.mTimingDescription);
        dest.writeString(this.getAdditionalInfo());
        dest.writeString(this.getColorCode());
        dest.writeString(this.getLastUpdatedOn());
        dest.writeString(this.getRecordDescription());
        dest.writeString(this.mRecordType);
        dest.writeString(this.getVitalAssessment());
        dest.writeString(this.getVitalResult());
        dest.writeString(this.getDiastolic());
        dest.writeString(this.getMealName());
        dest.writeString(this.getMealType());
        dest.writeString(this.getReading());
        dest.writeString(this.getWeight());
        dest.writeString(this.getHeight());
        dest.writeString(this.getRemarks());
        dest.writeString(this.getSystolic());
        dest.writeString(this.getTypeOfDay());
        dest.writeString(this.mReadingDateTime);
        dest.writeInt(this.getDoctorReviewed());
        // Written last, to match the final readArrayList in the Parcel constructor.
        dest.writeList(this.getProgrames());
    }

    public static final Creator CREATOR = new Creator(){
        @Override
        public HHVitalsHistory createFromParcel(Parcel source) {
            return new HHVitalsHistory(source);
        }

        @Override
        public HHVitalsHistory[] newArray(int size) {
            return new HHVitalsHistory[size];
        }
    };

    /**
     * @return the mReadingDateTime
     */
    public String getReadingDateTime () {
        // Overrides the parent getter, so the value comes from this class's field rather than the
        // parent's.
        return mReadingDateTime;
    }

    /**
     * @param mReadingDateTime the mReadingDateTime to set
     */
    public void setReadingDateTime (String mReadingDateTime) {
        this.mReadingDateTime = mReadingDateTime;
    }

    /**
     * @return the mStatus
     */
    public String getStatus () {
        return mStatus;
    }

    /**
     * @param mStatus the mStatus to set
     */
    public void setStatus (String mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * @return the mValue
     */
    public String getValue () {
        return mValue;
    }

    /**
     * @param mValue the mValue to set
     */
    public void setValue (String mValue) {
        this.mValue = mValue;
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
     * @return the mTimingDescription
     */
    public String getTimingDescription () {
        return mTimingDescription;
    }

    /**
     * @param mTimingDescription the mTimingDescription to set
     */
    public void setTimingDescription (String mTimingDescription) {
        this.mTimingDescription = mTimingDescription;
    }
}
