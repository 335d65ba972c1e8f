/*
 * Represents one medication in three forms: an ActiveAndroid row in the Medication table, Gson
 * JSON for the fields marked @Expose, and a Parcel for passing between Android components. The
 * Parcel constructor and writeToParcel share one order that covers the stored columns plus
 * runtime-only fields that never reach the table. equals treats two medications as the same when
 * their ItemId matches and their ReviewedDate values parse to the same moment. On a match it
 * copies the other object's ReferenceId into this one, so a list lookup can change the object
 * being searched for. hashCode keys on ItemId alone to stay consistent with equals.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.Expose;
import o.AppUtils;

@Table(name = "Medication", id = "MedicationId")
public class HHPMLMedication extends PMLModel implements Parcelable {

    @Expose
    public int MedicationId;

    @Expose
    @Column(name = "PatientId", index = true)
    public int PatientId;

    @Expose
    @Column(name = "ReferenceId", index = true)
    public String ReferenceId;

    @Expose
    @Column(name = "MedicationCode", index = true)
    public String MedicationCode;

    @Expose
    @Column(name = "MedicationName", index = true)
    public String MedicationName;

    @Expose
    @Column(name = "FrequencyCode", index = true)
    public String FrequencyCode;

    @Expose
    @Column(name = "FrequencyDesc", index = true)
    public String FrequencyDesc;

    @Expose
    @Column(name = "Status", index = true)
    public String Status;

    @Expose
    @Column(name = "Dose", index = true)
    public String Dose;

    @Expose
    @Column(name = "DoseUnit", index = true)
    public String DoseUnit;

    @Expose
    @Column(name = "Route", index = true)
    public String Route;

    @Expose
    @Column(name = "Indication", index = true)
    public String Indication;

    @Expose
    @Column(name = "Instruction", index = true)
    public String Instruction;

    @Expose
    @Column(name = "UserFrequencyCode", index = true)
    public String UserFrequencyCode;

    @Expose
    @Column(name = "UserFrequencyDesc", index = true)
    public String UserFrequencyDesc;

    @Expose
    @Column(name = "TakenOn", index = true)
    public String TakenOn;

    @Expose
    @Column(name = "PatientRemarks", index = true)
    public String PatientRemarks;

    @Column(name = "ImageFile", index = true)
    public String ImageFile;

    @Expose
    @Column(name = "StartDate", index = true)
    public String StartDate;

    @Expose
    @Column(name = "EndDate", index = true)
    public String EndDate;

    @Expose
    @Column(name = "ReviewedDate", index = true)
    public String ReviewedDate;

    @Expose
    @Column(name = "EditedDate", index = true)
    public String EditedDate;

    @Expose
    @Column(name = "CreatedDate", index = true)
    public String CreatedDate;

    @Expose
    @Column(name = "ModifiedDate", index = true)
    public String ModifiedDate;

    @Expose
    @Column(name = "DeletedDate", index = true)
    public String DeletedDate;

    @Expose
    @Column(name = "IsDeleted", index = true)
    public int IsDeleted;

    @Expose
    @Column(name = "MedicationType", index = true)
    public String MedicationType;

    @Expose
    @Column(name = "IsCustomAlert", index = true)
    public int IsCustomAlert;

    @Expose
    @Column(name = "IsAlertOn", index = true)
    public int IsAlertOn;

    @Expose
    @Column(name = "ItemId", index = true)
    public String ItemId;

    @Expose
    @Column(name = "OtherInstruction")
    public String OtherInstruction;

    private List<HHPMLAlert> mPmlAlertTimings;
    private int[] mWeekDayList;
    private boolean isDailyMedication;
    private boolean isSettingsChanged;
    private boolean isAlertGenerated;
    /**
     * Kept as an int rather than a boolean, and parcelled between MedicationType and
     * IsCustomAlert.
     */
    private int isUserAdded;

    public HHPMLMedication() {
    }

    public HHPMLMedication(Parcel in) {
        // Reads the id as a boxed Long because a model that was never saved has a null id.
        // writeValue records that null and readValue restores it.
        setId((Long) in.readValue(HHPMLMedication.class.getClassLoader()));
        PatientId = in.readInt();
        ReferenceId = in.readString();
        MedicationCode = in.readString();
        MedicationName = in.readString();
        FrequencyCode = in.readString();
        FrequencyDesc = in.readString();
        Status = in.readString();
        Dose = in.readString();
        DoseUnit = in.readString();
        Route = in.readString();
        Indication = in.readString();
        Instruction = in.readString();
        UserFrequencyCode = in.readString();
        UserFrequencyDesc = in.readString();
        TakenOn = in.readString();
        PatientRemarks = in.readString();
        ImageFile = in.readString();
        StartDate = in.readString();
        EndDate = in.readString();
        ReviewedDate = in.readString();
        EditedDate = in.readString();
        CreatedDate = in.readString();
        ModifiedDate = in.readString();
        DeletedDate = in.readString();
        IsDeleted = in.readInt();
        MedicationType = in.readString();
        isUserAdded = in.readInt();
        IsCustomAlert = in.readInt();
        IsAlertOn = in.readInt();
        ItemId = in.readString();
        OtherInstruction = in.readString();
        // Rebuilds the list that writeList wrote, so each element must itself be writable to a
        // Parcel. A null list comes back as null.
        mPmlAlertTimings = in.readArrayList(HHPMLMedication.class.getClassLoader());
        // Returns null when writeIntArray was given null, so a missing week-day list stays
        // missing.
        mWeekDayList = in.createIntArray();
        // Booleans travel as ints, 1 for true and 0 for false, matching the ternaries in
        // writeToParcel.
        isDailyMedication = in.readInt() == 1;
        isSettingsChanged = in.readInt() == 1;
        isAlertGenerated = in.readInt() == 1;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be added at the same position in the Parcel constructor.
        dest.writeValue(getId());
        dest.writeInt(PatientId);
        dest.writeString(ReferenceId);
        dest.writeString(MedicationCode);
        dest.writeString(MedicationName);
        dest.writeString(FrequencyCode);
        dest.writeString(FrequencyDesc);
        dest.writeString(Status);
        dest.writeString(Dose);
        dest.writeString(DoseUnit);
        dest.writeString(Route);
        dest.writeString(Indication);
        dest.writeString(Instruction);
        dest.writeString(UserFrequencyCode);
        dest.writeString(UserFrequencyDesc);
        dest.writeString(TakenOn);
        dest.writeString(PatientRemarks);
        dest.writeString(ImageFile);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(ReviewedDate);
        dest.writeString(EditedDate);
        dest.writeString(CreatedDate);
        dest.writeString(ModifiedDate);
        dest.writeString(DeletedDate);
        dest.writeInt(IsDeleted);
        dest.writeString(MedicationType);
        dest.writeInt(isUserAdded);
        dest.writeInt(IsCustomAlert);
        dest.writeInt(IsAlertOn);
        dest.writeString(ItemId);
        dest.writeString(OtherInstruction);
        dest.writeList(mPmlAlertTimings);
        dest.writeIntArray(mWeekDayList);
        dest.writeInt(isDailyMedication ? 1 : 0);
        dest.writeInt(isSettingsChanged ? 1 : 0);
        dest.writeInt(isAlertGenerated ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HHPMLMedication> CREATOR = new Creator<HHPMLMedication>() {
        @Override
        public HHPMLMedication createFromParcel(Parcel in) {
            return new HHPMLMedication(in);
        }

        @Override
        public HHPMLMedication[] newArray(int size) {
            return new HHPMLMedication[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        // object must be HHPMLMedication at this point
        HHPMLMedication test = (HHPMLMedication) obj;
        // Both ReviewedDate strings are parsed with the pattern yyyy-MM-dd HH:mm:ss. A null
        // ReviewedDate on either object never matches. A ParseException makes the objects unequal.
        try {
            // The check starts from this object's ItemId, so a null ItemId here never matches
            // anything, not even another medication with a null ItemId.
            if (ItemId != null && ItemId.equals(test.ItemId)) {
                // parse reads from the start of the string and ignores trailing text, so a value
                // with a zone suffix after the seconds still parses. A value with a T between date
                // and time throws at the T, and the method returns false.
                SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (ReviewedDate != null && test.ReviewedDate != null) {
                    Date inputDate = sdfInput.parse(((HHPMLMedication) obj).ReviewedDate);
                    Date compareDate = sdfInput.parse(ReviewedDate);
                    if (inputDate.compareTo(compareDate) == 0) {
                        // This side effect makes equals not read-only: whenever true is returned,
                        // this.ReferenceId ends up equal to obj's.
                        this.ReferenceId=((HHPMLMedication) obj).ReferenceId;
                        return true;
                    }
                }
            }
        } catch (ParseException e) {
            e.getMessage();
            AppUtils.logError();
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects that are equal under equals share a non-null ItemId and therefore a hash. A null
        // ItemId hashes to 0.
        return this.ItemId != null ? this.ItemId.hashCode() : 0;
    }

    public void main(HHPMLMedication medication) {
        try {
            List days = new ArrayList();
            HHPMLMedication m1 = new HHPMLMedication();
            HHPMLMedication m2 = new HHPMLMedication();
            days.add(m1);
            m1.MedicationCode = "aaa";
            m1.ReviewedDate = "2016-08-15T10:27:16+08:00";
            m2.MedicationCode = "aaa";
            m2.ReviewedDate = "2016-12-25T10:27:16+08:00";

            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
            Date inputDate = sdfInput.parse(m1.ReviewedDate);
            Date compareDate = sdfInput.parse(m2.ReviewedDate);
            // m1 and m2 have no ItemId, so m2.equals(m1) is false and contains returns false. Only
            // the "false" branch logs, and the date comparison is never reached. The yyyy-MM-dd
            // parses above read only the leading date part of each string.
            if (days.contains(m2)) {
                int val = compareDate.compareTo(inputDate);
                if (val > 0) {
                    Log.e("DB ", "equals");
                } else if (val == 0) {
                    Log.e("DB ", "not equals");
                } else {
                    Log.e("DB ", "not equals");
                }
            } else {
                Log.e("DB ", "false");
            }

        } catch (ParseException e) {
            e.getMessage();
            AppUtils.logError();
        }
    }


    public List<HHPMLAlert> getPmlAlertTimings() {
        return mPmlAlertTimings;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through this getter and in
     * the next parcel.
     */
    public void setPmlAlertTimings(List<HHPMLAlert> pmlAlertTimings) {
        mPmlAlertTimings = pmlAlertTimings;
    }

    public int[] getWeekDayList() {
        return mWeekDayList;
    }

    public void setWeekDayList(int[] weekDayList) {
        mWeekDayList = weekDayList;
    }

    public boolean isDailyMedication() {
        return isDailyMedication;
    }

    public void setDailyMedication(boolean dailyMedication) {
        isDailyMedication = dailyMedication;
    }

    public boolean isSettingsChanged() {
        return isSettingsChanged;
    }

    public void setSettingsChanged(boolean settingsChanged) {
        isSettingsChanged = settingsChanged;
    }

    public boolean isAlertGenerated() {
        return isAlertGenerated;
    }

    public void setAlertGenerated(boolean alertGenerated) {
        isAlertGenerated = alertGenerated;
    }

    public int getIsUserAdded() {
        return isUserAdded;
    }

    public void setIsUserAdded(int isUserAdded) {
        this.isUserAdded = isUserAdded;
    }
}
