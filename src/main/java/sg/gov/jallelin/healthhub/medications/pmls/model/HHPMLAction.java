/*
 * One medication action row for ActiveAndroid table Action, which the class annotation keys by a
 * column named ActionId. The @Column fields are persisted and also marked @Expose for Gson. The
 * private fields after SyncDate have neither annotation and carry display data such as medication
 * name, dose and taken/total counts. Parcelable writes the inherited row id first, then the
 * persisted fields, then the display fields, and the Parcel constructor reads them back in that
 * order. The public int ActionId has no @Column, so it is not stored as its own column; the key
 * column is reached only through getId/setId.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import com.google.gson.annotations.Expose;

/**
 * Every column is declared with index = true, so ActiveAndroid creates a separate index for each
 * one.
 */
@Table(id = "ActionId", name = "Action")
public class HHPMLAction extends PMLModel implements Parcelable {
    @Column(index = true, name = "PatientId")
    public @Expose int PatientId;
    @Column(index = true, name = "MedicationId")
    public @Expose int MedicationId;
    @Column(index = true, name = "AlertCode")
    public @Expose String AlertCode;
    @Column(index = true, name = "AlertId")
    public @Expose int AlertId;
    @Column(index = true, name = "Sequence")
    public @Expose int Sequence;
    @Column(index = true, name = "TargetDate")
    public @Expose String TargetDate;
    @Column(index = true, name = "AlertDate")
    public @Expose String AlertDate;
    @Column(index = true, name = "AlertTime")
    public @Expose String AlertTime;
    @Column(index = true, name = "CreatedDate")
    public @Expose String CreatedDate;
    @Column(index = true, name = "ModifiedDate")
    public @Expose String ModifiedDate;
    @Column(index = true, name = "ActionDate")
    public @Expose String ActionDate;
    @Column(index = true, name = "Status")
    public @Expose int Status;
    @Column(index = true, name = "IsAlertOn")
    public @Expose int IsAlertOn;
    public @Expose int ActionId;
    @Column(index = true, name = "SyncDate")
    public @Expose String SyncDate;

    private String medicationName;
    private String dose;
    private String doseUnit;
    private String route;
    private String remarks;
    private String takenOn;
    private String imgUrl;
    private String instructions;
    private String medType;
    /**
     * mTotal and mTaken are plain counts used only in memory and in the Parcel.
     */
    private int mTotal;
    private int mTaken;
    private String mLastTakenDate;

    public HHPMLAction() {
    }

    /**
     * setId restores the row id read first, so the rebuilt object carries the same id as the one
     * written. The order must match writeToParcel.
     */
    protected HHPMLAction(Parcel in) {
        setId(in.readLong());
        PatientId = in.readInt();
        MedicationId = in.readInt();
        AlertCode = in.readString();
        AlertId = in.readInt();
        Sequence = in.readInt();
        TargetDate = in.readString();
        AlertDate = in.readString();
        AlertTime = in.readString();
        CreatedDate = in.readString();
        ModifiedDate = in.readString();
        ActionDate = in.readString();
        Status = in.readInt();
        IsAlertOn = in.readInt();
        ActionId = in.readInt();
        SyncDate = in.readString();

        medicationName = in.readString();
        dose = in.readString();
        doseUnit = in.readString();
        route = in.readString();
        remarks = in.readString();
        takenOn = in.readString();
        imgUrl = in.readString();
        instructions = in.readString();
        medType = in.readString();
        // mTaken is read before mTotal, matching the write order. For example, taken 2 and total 5
        // are written as 2 then 5 and read back into mTaken=2 and mTotal=5. Changing the order on
        // one side only would swap the two ints silently.
        mTaken = in.readInt();
        mTotal = in.readInt();
        mLastTakenDate = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild actions from a Parcel through the protected
     * constructor.
     */
    public static final Creator<HHPMLAction> CREATOR = new Creator<HHPMLAction>() {
        @Override
        public HHPMLAction createFromParcel(Parcel in) {
            return new HHPMLAction(in);
        }

        @Override
        public HHPMLAction[] newArray(int size) {
            return new HHPMLAction[size];
        }
    };

    public String getMedicationName() {
        return medicationName;
    }

    public void setMedicationName(String medicationName) {
        this.medicationName = medicationName;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(String doseUnit) {
        this.doseUnit = doseUnit;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTakenOn() {
        return takenOn;
    }

    public void setTakenOn(String takenOn) {
        this.takenOn = takenOn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getMedType() {
        return medType;
    }

    public void setMedType(String medType) {
        this.medType = medType;
    }

    public int getTotal() {
        return mTotal;
    }

    public void setTotal(int mTotal) {
        this.mTotal = mTotal;
    }

    public int getTaken() {
        return mTaken;
    }

    public void setTaken(int mTaken) {
        this.mTaken = mTaken;
    }

    public String getLastTakenDate() {
        return mLastTakenDate;
    }

    public void setLastTakenDate(String mLastTakenDate) {
        this.mLastTakenDate = mLastTakenDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The row id goes first as a long, then the fields in the same order the constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeInt(PatientId);
        dest.writeInt(MedicationId);
        dest.writeString(AlertCode);
        dest.writeInt(AlertId);
        dest.writeInt(Sequence);
        dest.writeString(TargetDate);
        dest.writeString(AlertDate);
        dest.writeString(AlertTime);
        dest.writeString(CreatedDate);
        dest.writeString(ModifiedDate);
        dest.writeString(ActionDate);
        dest.writeInt(Status);
        dest.writeInt(IsAlertOn);
        dest.writeInt(ActionId);
        dest.writeString(SyncDate);
        dest.writeString(medicationName);
        dest.writeString(dose);
        dest.writeString(doseUnit);
        dest.writeString(route);
        dest.writeString(remarks);
        dest.writeString(takenOn);
        dest.writeString(imgUrl);
        dest.writeString(instructions);
        dest.writeString(medType);
        dest.writeInt(mTaken);
        dest.writeInt(mTotal);
        dest.writeString(mLastTakenDate);
    }
}
