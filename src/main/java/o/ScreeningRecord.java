/*
 * Carries three strings across a Parcel in Google Play services' safe-parcel format, each written
 * as a numbered field inside one object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Three strings parcelled as safe-parcel fields 1, 2 and 3, in the order ScreeningRecordCreator
 * reads them back.
 */
public final class ScreeningRecord implements Parcelable {
    public static final Parcelable.Creator<ScreeningRecord> CREATOR = new ScreeningRecordCreator();

    public final String firstString;
    public final String secondString;
    public final String thirdString;

    ScreeningRecord(String firstString, String secondString, String thirdString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // object's length, so these two calls must bracket the field writes.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With false, a null string is left out of the parcel rather than written as an empty
        // field.
        SafeParcelWriter.writeString(parcel, 1, this.firstString, false);
        SafeParcelWriter.writeString(parcel, 2, this.secondString, false);
        SafeParcelWriter.writeString(parcel, 3, this.thirdString, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
