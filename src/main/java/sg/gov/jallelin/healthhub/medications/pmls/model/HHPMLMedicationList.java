/*
 * Represents one reviewed medication list in three forms: an ActiveAndroid row in MedicationList,
 * Gson JSON through its @Expose fields, and a Parcel that also carries its medications. The child
 * list in mPmlList is not a column, so it moves only through the Parcel, where writeList parcels
 * each element. compareTo orders lists by ReviewedDate, newest first, with lists lacking a
 * readable date placed last.
 */
package sg.gov.jallelin.healthhub.medications.pmls.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.CommonUtils;
import com.google.gson.annotations.Expose;
import o.AppUtils;

@Table(name = "MedicationList", id = "MedicationListId")
public class HHPMLMedicationList extends PMLModel implements Parcelable, Comparable<HHPMLMedicationList> {

    @Expose
    public int MedicationListId;

    @Expose
    @Column(name = "PatientId", index = true)
    public int PatientId;

    @Expose
    @Column(name = "ReferenceId", index = true)
    public String ReferenceId;

    @Expose
    @Column(name = "DownloadDate", index = true)
    public String DownloadDate;

    @Expose
    @Column(name = "ReviewerInstitution", index = true)
    public String ReviewerInstitution;

    @Expose
    @Column(name = "ReviewerName", index = true)
    public String ReviewerName;

    @Expose
    @Column(name = "ReviewDesc", index = true)
    public String ReviewDesc;

    @Expose
    @Column(name = "ReviewedDate", index = true)
    public String ReviewedDate;

    @Expose
    @Column(name = "NotesForPatient", index = true)
    public String NotesForPatient;

    @Expose
    @Column(name = "MedicationSources", index = true)
    public String MedicationSources;

    @Expose
    @Column(name = "DrugAllergies", index = true)
    public String DrugAllergies;

    @Expose
    @Column(name = "G6PDDeficiency", index = true)
    public int G6PDDeficiency;

    /**
     * Not a column and not exposed, so the medications reach other components only through the
     * Parcel and must be attached again after loading from the table.
     */
    private List<HHPMLMedication> mPmlList;

    public HHPMLMedicationList() {
    }

    protected HHPMLMedicationList(Parcel in) {
        // Reads the id as a boxed Long so that an unsaved list, whose id is null, round-trips as
        // null.
        setId((Long) in.readValue(HHPMLMedicationList.class.getClassLoader()));
        PatientId = in.readInt();
        ReferenceId = in.readString();
        DownloadDate = in.readString();
        ReviewerInstitution = in.readString();
        ReviewerName = in.readString();
        ReviewDesc = in.readString();
        ReviewedDate = in.readString();
        NotesForPatient = in.readString();
        MedicationSources = in.readString();
        DrugAllergies = in.readString();
        G6PDDeficiency = in.readInt();
        // The class loader lets readArrayList resolve each parcelled HHPMLMedication element; a
        // null list written by writeList comes back null.
        mPmlList = in.readArrayList(HHPMLMedicationList.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getId());
        dest.writeInt(PatientId);
        dest.writeString(ReferenceId);
        dest.writeString(DownloadDate);
        dest.writeString(ReviewerInstitution);
        dest.writeString(ReviewerName);
        dest.writeString(ReviewDesc);
        dest.writeString(ReviewedDate);
        dest.writeString(NotesForPatient);
        dest.writeString(MedicationSources);
        dest.writeString(DrugAllergies);
        dest.writeInt(G6PDDeficiency);
        dest.writeList(mPmlList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HHPMLMedicationList> CREATOR = new Creator<HHPMLMedicationList>() {
        @Override
        public HHPMLMedicationList createFromParcel(Parcel in) {
            return new HHPMLMedicationList(in);
        }

        @Override
        public HHPMLMedicationList[] newArray(int size) {
            return new HHPMLMedicationList[size];
        }
    };

    public List<HHPMLMedication> getPmlList() {
        return mPmlList;
    }

    public void setPmlList(List<HHPMLMedication> pmlList) {
        mPmlList = pmlList;
    }

    @Override
    public int compareTo(HHPMLMedicationList inputMedicationList) {
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing goes through CommonUtils.parseDate. The local formatter above plays no part in
            // the result.
            Date inputDate = AppUtils.parseDate(inputMedicationList.ReviewedDate, false);
            Date compareDate = AppUtils.parseDate(ReviewedDate, false);
            if (inputDate == null || compareDate == null) {
                // Lists without a readable date sort after all dated lists.
                return inputDate == null ? (compareDate == null ? 0 : -1) : 1;
            }
            // The arguments are reversed from the usual this-versus-other order. When this list's
            // date is later, inputDate is the earlier one, the result is negative, and this list
            // sorts first, which gives newest-first order.
            return inputDate.compareTo(compareDate);
        } catch (Exception e) {
            e.getMessage();
            // Any exception, including one from a null argument, makes the two lists compare as
            // equal instead of stopping the sort.
            AppUtils.logError();
            return 0;
        }
    }
}
