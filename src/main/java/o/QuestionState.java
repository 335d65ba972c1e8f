package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a Bundle and an array of StateEntry.
 */
public final class QuestionState extends ParcelableBase {
    public static final Parcelable.Creator<QuestionState> CREATOR = new QuestionStateCreator();
    Bundle bundle;
    StateEntry[] fields;

    public QuestionState() {
    }

    QuestionState(Bundle bundle2, StateEntry[] fieldsArr) {
        bundle = bundle2;
        fields = fieldsArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields use ids 1 and 2 between beginHeader and finishHeader, and CREATOR must read
        // them under the same ids.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeBundle(parcel, 1, bundle, false);
        ParcelWriter.writeParcelableArray(parcel, 2, fields, i, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
