package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One oral health record of a child, passed between the oral health screens under the
 * "OralHealthInfo" extra: a visit row of the records list (type, date, title, venue, its HTML
 * results and PDF link) or an examination's findings.
 */
public final class OralHealthInfo implements Parcelable {

    public String recordId;
    /** "PreviousOralHealthRecords" for past visits, "NextOralHealthRecords" for upcoming ones. */
    public String recordType;
    /** "Parent" and "NORECORDS" rows are headers, not records. */
    public String itemType;
    public String date;
    public String title;
    public String venue;
    public String contentBody;
    public String pdfUrl;
    public String token;
    public String examinationDate;
    public String hygieneStatus;
    public int decidousTooth;
    public int permanentTooth;
    public String category;

    public OralHealthInfo() {
    }

    public OralHealthInfo(Parcel parcel) {
        recordId = parcel.readString();
        recordType = parcel.readString();
        itemType = parcel.readString();
        date = parcel.readString();
        title = parcel.readString();
        venue = parcel.readString();
        contentBody = parcel.readString();
        pdfUrl = parcel.readString();
        token = parcel.readString();
        examinationDate = parcel.readString();
        hygieneStatus = parcel.readString();
        decidousTooth = parcel.readInt();
        permanentTooth = parcel.readInt();
        category = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(recordId);
        parcel.writeString(recordType);
        parcel.writeString(itemType);
        parcel.writeString(date);
        parcel.writeString(title);
        parcel.writeString(venue);
        parcel.writeString(contentBody);
        parcel.writeString(pdfUrl);
        parcel.writeString(token);
        parcel.writeString(examinationDate);
        parcel.writeString(hygieneStatus);
        parcel.writeInt(decidousTooth);
        parcel.writeInt(permanentTooth);
        parcel.writeString(category);
    }

    public static final Creator<OralHealthInfo> CREATOR = new Creator<OralHealthInfo>() {
        @Override
        public OralHealthInfo createFromParcel(Parcel parcel) {
            return new OralHealthInfo(parcel);
        }

        @Override
        public OralHealthInfo[] newArray(int size) {
            return new OralHealthInfo[size];
        }
    };
}
