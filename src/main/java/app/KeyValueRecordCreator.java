package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

/**
 * Reads back what KeyValueRecord.writeToParcel writes (field ids 2 to 25, 20 unused) and builds
 * the record with the constructor that takes the fields in parcel order. Fields with other ids are
 * skipped; a missing one keeps its default.
 */
public final class KeyValueRecordCreator implements Parcelable.Creator<KeyValueRecord> {
    @Override
    public final KeyValueRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        String label = null;
        String title = null;
        long createdAt = 0;
        long updatedAt = 0;
        String url = null;
        boolean enabled = false;
        boolean visible = false;
        long duration = 0;
        String token = null;
        long expiresAt = 0;
        long offset = 0;
        int count = 0;
        boolean flagged = false;
        boolean required = false;
        boolean archived = false;
        String category = null;
        Boolean active = null;
        long lastModified = 0;
        List<String> tags = null;
        String note = null;
        String extra = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: key = SafeParcelReader.createString(parcel, header); break;
                case 3: value = SafeParcelReader.createString(parcel, header); break;
                case 4: label = SafeParcelReader.createString(parcel, header); break;
                case 5: title = SafeParcelReader.createString(parcel, header); break;
                case 6: createdAt = SafeParcelReader.readLong(parcel, header); break;
                case 7: updatedAt = SafeParcelReader.readLong(parcel, header); break;
                case 8: url = SafeParcelReader.createString(parcel, header); break;
                case 9: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: duration = SafeParcelReader.readLong(parcel, header); break;
                case 12: token = SafeParcelReader.createString(parcel, header); break;
                case 13: expiresAt = SafeParcelReader.readLong(parcel, header); break;
                case 14: offset = SafeParcelReader.readLong(parcel, header); break;
                case 15: count = SafeParcelReader.readInt(parcel, header); break;
                case 16: flagged = SafeParcelReader.readBoolean(parcel, header); break;
                case 17: required = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: archived = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: category = SafeParcelReader.createString(parcel, header); break;
                case 21: active = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: lastModified = SafeParcelReader.readLong(parcel, header); break;
                case 23: tags = SafeParcelReader.createStringList(parcel, header); break;
                case 24: note = SafeParcelReader.createString(parcel, header); break;
                case 25: extra = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new KeyValueRecord(key, value, label, title, createdAt, updatedAt, url, enabled, visible, duration, token, expiresAt, offset, count, flagged, required, archived, category, active, lastModified, tags, note, extra);
    }

    @Override
    public final KeyValueRecord[] newArray(int size) {
        return new KeyValueRecord[size];
    }
}
