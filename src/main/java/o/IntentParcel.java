/*
 * Wraps an Intent as a safe-parcel object with a single field, id 1, and uses IntentWrapperCreator
 * to read it back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentWrapperCreator();
    public Intent intent;

    public IntentParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a placeholder length, patched once the fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags, false);
        int end = parcel.dataPosition();
        // The length slot sits four bytes before start. Writing end minus start there, for example
        // 120 for a 120-byte payload, tells readers where this object ends.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Moves the position back past the payload so the caller's next writes don't overwrite it.
        parcel.setDataPosition(end);
    }
}
