/*
 * One medication alert row for ActiveAndroid table Alert, keyed by a column named AlertId. The
 * Parcel carries only ten fields, from PatientId through EndDate. AlertId, CreatedDate,
 * ModifiedDate and the row id are not included, so an unparcelled alert lacks them. The copy
 * constructor copies thirteen public fields, including AlertId and both dates, but not the row id.
 * equals and hashCode look only at AlertTime, so alerts with the same AlertTime string count as
 * one in a HashSet or as HashMap keys.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import com.google.gson.annotations.Expose;

@Table(id = "AlertId", name = "Alert")
public class HHPMLAlert extends PMLModel implements Parcelable {

    @Column(index = true, name = "PatientId")
    public @Expose int PatientId;

    @Column(index = true, name = "MedicationId")
    public @Expose int MedicationId;

    @Column(index = true, name = "AlertType")
    public @Expose int AlertType;

    @Column(index = true, name = "AlertCode")
    public @Expose String AlertCode;

    @Column(name = "AlertDay")
    public int AlertDay = -1;

    @Column(index = true, name = "AlertTime")
    public @Expose String AlertTime;

    @Column(index = true, name = "Sequence")
    public @Expose int Sequence;

    @Column(index = true, name = "IsAlertOn")
    public @Expose int IsAlertOn;

    @Column(index = true, name = "StartDate")
    public @Expose String StartDate;

    @Column(index = true, name = "EndDate")
    public @Expose String EndDate;

    public @Expose int AlertId;

    @Column(index = true, name = "CreatedDate")
    public @Expose String CreatedDate;

    @Column(index = true, name = "ModifiedDate ")
    public @Expose String ModifiedDate;

    public HHPMLAlert() {
    }

    /**
     * Reads the same ten fields in the same order that writeToParcel writes them.
     */
    protected HHPMLAlert(Parcel in) {
        PatientId = in.readInt();
        MedicationId = in.readInt();
        AlertType = in.readInt();
        AlertCode = in.readString();
        AlertDay = in.readInt();
        AlertTime = in.readString();
        Sequence = in.readInt();
        IsAlertOn = in.readInt();
        StartDate = in.readString();
        EndDate = in.readString();
    }

    /**
     * Field-by-field copy of the thirteen public fields. The copy does not inherit the source's
     * row id.
     */
    public HHPMLAlert(HHPMLAlert source) {
        AlertId = source.AlertId;
        PatientId = source.PatientId;
        MedicationId = source.MedicationId;
        AlertType = source.AlertType;
        AlertCode = source.AlertCode;
        AlertDay = source.AlertDay;
        AlertTime = source.AlertTime;
        Sequence = source.Sequence;
        CreatedDate = source.CreatedDate;
        ModifiedDate = source.ModifiedDate;

        IsAlertOn = source.IsAlertOn;
        StartDate = source.StartDate;
        EndDate = source.EndDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PatientId);
        dest.writeInt(MedicationId);
        dest.writeInt(AlertType);
        dest.writeString(AlertCode);
        dest.writeInt(AlertDay);
        dest.writeString(AlertTime);
        dest.writeInt(Sequence);
        dest.writeInt(IsAlertOn);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * AlertTime must be non-null on this object, since it is dereferenced directly. Two alerts for
     * different medications with the same AlertTime are equal.
     */
    @Override
    public boolean equals(Object other) {
        // self check
        if (other == this)
            return true;

        // if another object is null or is not of the same class, then it's not equal
        if (other == null || other.getClass() != this.getClass())
            return false;

        HHPMLAlert temp = (HHPMLAlert) other;
        return this.AlertTime.equals(temp.AlertTime);
    }

    /**
     * Kept consistent with equals by hashing AlertTime alone.
     */
    @Override
    public int hashCode() {
        return this.AlertTime.hashCode();
    }

    /**
     * Android uses this CREATOR to rebuild alerts from a Parcel through the protected constructor.
     */
    public static final Creator<HHPMLAlert> CREATOR = new Creator<HHPMLAlert>() {
        @Override
        public HHPMLAlert createFromParcel(Parcel in) {
            return new HHPMLAlert(in);
        }

        @Override
        public HHPMLAlert[] newArray(int size) {
            return new HHPMLAlert[size];
        }
    };
}
