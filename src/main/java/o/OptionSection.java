package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One section of a saved form (FormState.sections). FormState unparcels its list with this class's
 * loader, so entries come back as OptionSection.
 */
public class OptionSection implements Parcelable {
    public static final Parcelable.Creator<OptionSection> CREATOR = new Parcelable.Creator<OptionSection>() {
        @Override
        public OptionSection createFromParcel(Parcel parcel) {
            return new OptionSection(parcel);
        }

        @Override
        public OptionSection[] newArray(int size) {
            return new OptionSection[size];
        }
    };

    public OptionSection() {
    }

    protected OptionSection(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
