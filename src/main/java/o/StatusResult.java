/*
 * Carries a status, a list of entries and a string array, and writes them into a Parcel as one
 * object with fields numbered 1 to 3; CREATOR is the factory Android uses to read it back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StatusResult extends o.ParcelableBase implements o.HasStatus {

    public static final Parcelable.Creator<StatusResult> CREATOR = new o.StatusResultCreator();

    private com.google.android.gms.common.api.Status status;
    private List<ListEntry> items;
    @Deprecated
    private String[] names;

    public StatusResult() {
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }

    /**
     * Package-private, so only code in package o can fill all three fields; the list and array are
     * stored by reference.
     */
    StatusResult(com.google.android.gms.common.api.Status status, List<o.ListEntry> items, String[] names) {
        this.status = status;
        this.items = items;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must be passed to finishObjectHeader after every field is written.
        int dataPosition = o.SafeParcelWriter.beginObjectHeader(dest);
        o.SafeParcelWriter.writeParcelable(dest, 1, this.status, flags, false);
        o.SafeParcelWriter.writeTypedList(dest, 2, this.items, false);
        o.SafeParcelWriter.writeStringArray(dest, 3, this.names, false);
        o.SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }
}
