/*
 * Rebuilds a QuestionState from a SafeParcel-encoded parcel. It holds a Bundle under field 1 and
 * an array of FeatureInfo items under field 2.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.FeatureInfo;

public final class BundleWithItemsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new QuestionState[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        FeatureInfo[] items = null;
        Bundle bundle = null;
        // Fields may arrive in any order. A field that is absent leaves its value null, and
        // unknown ids are skipped so that extra fields don't break parsing.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 2) {
                items = SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new QuestionState(bundle, items);
    }
}
