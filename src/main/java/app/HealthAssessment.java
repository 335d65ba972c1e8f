package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One health assessment of a child, passed to the details screen as "AssessmentInfo". category is
 * the block it came in (PreviousHealthAssessmentResults or NextHealthAssessmentResults); pdfPath
 * is the id its PDF is fetched by. Fields are parcelled in declaration order.
 */
public final class HealthAssessment implements Parcelable {
    public String recordType;
    public String category;
    public String date;
    public String title;
    public String venue;
    public String content;
    public String pdfPath;
    public boolean hasLegend;

    public static final Parcelable.Creator<HealthAssessment> CREATOR = new Parcelable.Creator<HealthAssessment>() {
        @Override
        public final HealthAssessment createFromParcel(Parcel parcel) {
            return new HealthAssessment(parcel);
        }

        @Override
        public final HealthAssessment[] newArray(int size) {
            return new HealthAssessment[size];
        }
    };

    public HealthAssessment() {
    }

    public HealthAssessment(Parcel parcel) {
        this.recordType = parcel.readString();
        this.category = parcel.readString();
        this.date = parcel.readString();
        this.title = parcel.readString();
        this.venue = parcel.readString();
        this.content = parcel.readString();
        this.pdfPath = parcel.readString();
        this.hasLegend = parcel.readInt() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.recordType);
        parcel.writeString(this.category);
        parcel.writeString(this.date);
        parcel.writeString(this.title);
        parcel.writeString(this.venue);
        parcel.writeString(this.content);
        parcel.writeString(this.pdfPath);
        parcel.writeInt(this.hasLegend ? 1 : 0);
    }
}
