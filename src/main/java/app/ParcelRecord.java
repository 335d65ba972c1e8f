/*
 * Immutable parcelable record with nine fields; equality and hashing cover all of them, and the
 * items array is compared element by element. writeToParcel emits SafeParcel field ids 1 to 7, 11
 * and 12 between a begin-header and a finish-header call. ParcelRecordCreator, exposed as CREATOR,
 * reads them back, so the ids here must stay in step with it.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelRecordCreator();
    private final String description;
    private final boolean enabled;
    private final boolean flag;
    @javax.annotation.Nullable
    private final RecordItem[] items;
    private final int code;
    private final String tag;
    private final String subtitle;
    private final String title;

    private final RecordExtra scrollBehavior;

    /**
     * Parameters come in the same order as the field ids written: title, subtitle, enabled, code,
     * flag, description, items, tag, scrollBehavior.
     */
    ParcelRecord(String str, String str2, boolean z, int i, boolean z2, String str3, RecordItem[] recordItems, String str4, RecordExtra extra) {
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.code = i;
        this.flag = z2;
        this.description = str3;
        this.items = recordItems;
        this.tag = str4;
        this.scrollBehavior = extra;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelRecord)) {
            return false;
        }
        ParcelRecord other = (ParcelRecord) obj;
        // Arrays.equals compares items by content and treats two null arrays as equal.
        return this.enabled == other.enabled && this.code == other.code && this.flag == other.flag && ObjectUtil.equal(this.title, other.title) && ObjectUtil.equal(this.subtitle, other.subtitle) && ObjectUtil.equal(this.description, other.description) && ObjectUtil.equal(this.tag, other.tag) && ObjectUtil.equal(this.scrollBehavior, other.scrollBehavior) && Arrays.equals(this.items, other.items);
    }

    public int hashCode() {
        // Arrays.hashCode makes arrays with equal content hash alike, which keeps this consistent
        // with equals; a null array contributes 0.
        return ObjectUtil.hash(this.title, this.subtitle, Boolean.valueOf(this.enabled), Integer.valueOf(this.code), Boolean.valueOf(this.flag), this.description, Integer.valueOf(Arrays.hashCode(this.items)), this.tag, this.scrollBehavior);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a placeholder header and returns its position; finishObjectHeader later fills in
        // the total size, so every field write must happen between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string is left out of the parcel entirely and the
        // reader keeps its default.
        SafeParcelWriter.writeString(parcel, 1, this.title, false);
        SafeParcelWriter.writeString(parcel, 2, this.subtitle, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        SafeParcelWriter.writeInt(parcel, 4, this.code);
        SafeParcelWriter.writeBoolean(parcel, 5, this.flag);
        SafeParcelWriter.writeString(parcel, 6, this.description, false);
        SafeParcelWriter.writeTypedArray(parcel, 7, this.items, flags, false);
        SafeParcelWriter.writeString(parcel, 11, this.tag, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.scrollBehavior, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
