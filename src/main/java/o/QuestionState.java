/*
 * Writes its two fields in the safe-parcel layout, with CREATOR set to BundleWithItemsCreator to
 * rebuild instances from a Parcel.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.FeatureInfo;

/**
 * Parcelable holder for a Bundle and an array of FeatureInfo.
 */
public final class QuestionState extends ParcelableBase {
    public static final Parcelable.Creator<QuestionState> CREATOR = new BundleWithItemsCreator();
    Bundle bundle;
    FeatureInfo[] fields;

    public QuestionState() {
    }

    QuestionState(Bundle bundle2, FeatureInfo[] fieldsArr) {
        bundle = bundle2;
        fields = fieldsArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start is kept so that finishObjectHeader can record a length covering the
        // bundle under field 1 and the array under field 2.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, bundle, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, fields, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
