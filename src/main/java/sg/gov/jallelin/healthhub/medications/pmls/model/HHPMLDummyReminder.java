/*
 * Holds one reminder's settings as plain fields and moves them between Android components through
 * a Parcel. writeToParcel and the Parcel constructor handle all ten fields in one fixed order,
 * with ints and strings interleaved. CREATOR hands that constructor to the framework when the
 * object is unpacked. Nothing here reaches a database, and the getters and setters only read and
 * replace the fields.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HHPMLDummyReminder implements Parcelable {
    private int ReminderType;
    private int PatientId;
    private String AlertDate;
    private int AlertDay;
    private String AlertTime;
    private String CreatedDate;
    private String ModifiedDate;
    private String StartDate;
    private String EndDate;
    private int IsOn;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads, such as AlertDate and AlertDay, would shift and misread every
     * value after them.
     */
    protected HHPMLDummyReminder(Parcel in) {
        ReminderType = in.readInt();
        PatientId = in.readInt();
        AlertDate = in.readString();
        AlertDay = in.readInt();
        AlertTime = in.readString();
        CreatedDate = in.readString();
        ModifiedDate = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        IsOn = in.readInt();
    }

    /**
     * Leaves every int at 0 and every string null until the setters fill them.
     */
    public HHPMLDummyReminder() {

    }

    /**
     * Any field added here must be added at the same position in the Parcel constructor, or
     * unpacking reads the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ReminderType);
        dest.writeInt(PatientId);
        dest.writeString(AlertDate);
        dest.writeInt(AlertDay);
        dest.writeString(AlertTime);
        dest.writeString(CreatedDate);
        dest.writeString(ModifiedDate);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeInt(IsOn);
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static field by name to rebuild instances. newArray gives it
     * typed arrays when an array of reminders is parcelled.
     */
    public static final Creator<HHPMLDummyReminder> CREATOR = new Creator<HHPMLDummyReminder>() {
        @Override
        public HHPMLDummyReminder createFromParcel(Parcel in) {
            return new HHPMLDummyReminder(in);
        }

        @Override
        public HHPMLDummyReminder[] newArray(int size) {
            return new HHPMLDummyReminder[size];
        }
    };

    public int getReminderType() {
        return ReminderType;
    }

    public void setReminderType(int ReminderType) {
        this.ReminderType = ReminderType;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    public String getAlertDate() {
        return AlertDate;
    }

    public void setAlertDate(String AlertDate) {
        this.AlertDate = AlertDate;
    }

    public int getAlertDay() {
        return AlertDay;
    }

    public void setAlertDay(int alertDay) {
        AlertDay = alertDay;
    }

    public String getAlertTime() {
        return AlertTime;
    }

    public void setAlertTime(String AlertTime) {
        this.AlertTime = AlertTime;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this.CreatedDate = CreatedDate;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public void setModifiedDate(String ModifiedDate) {
        this.ModifiedDate = ModifiedDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public int getIsOn() {
        return IsOn;
    }

    public void setIsOn(int isOn) {
        IsOn = isOn;
    }
}
