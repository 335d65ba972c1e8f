package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of one immunisation record (name, type, date and venue) for passing to
 * ImmunisationDetailsActivity under the "ImmunisationInfo" extra.
 */
public final class ImmunisationInfo implements Parcelable {

    public String immunisationName;
    public String immunisationType;
    public String immunisationDate;
    public String venue;

    public ImmunisationInfo() {
    }

    public ImmunisationInfo(Parcel parcel) {
        immunisationName = parcel.readString();
        immunisationType = parcel.readString();
        immunisationDate = parcel.readString();
        venue = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(immunisationName);
        parcel.writeString(immunisationType);
        parcel.writeString(immunisationDate);
        parcel.writeString(venue);
    }

    public static final Creator<ImmunisationInfo> CREATOR = new Creator<ImmunisationInfo>() {
        @Override
        public ImmunisationInfo createFromParcel(Parcel parcel) {
            return new ImmunisationInfo(parcel);
        }

        @Override
        public ImmunisationInfo[] newArray(int size) {
            return new ImmunisationInfo[size];
        }
    };
}
