/*
 * Holds one immutable record keyed by a non-empty string and writes it into an Android Parcel
 * through SafeParcelWriter, giving each field its own numeric id. One constructor checks and
 * normalizes its input; the other copies its arguments as given, listed in the same order as the
 * parcel ids. The static CREATOR, which Android requires for Parcelable types, is what builds
 * instances back from a parcel.
 */
package app;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;
import o.ParcelableBase;

public final class KeyValueRecord extends ParcelableBase {
    public static final Parcelable.Creator<KeyValueRecord> CREATOR = new KeyValueRecordCreator();
    public final String key;
    /**
     * Null rather than empty when set through the checking constructor, so an empty value is never
     * written to the parcel.
     */
    public final String value;
    public final String label;
    public final long duration;
    public final String title;
    public final long createdAt;
    public final long updatedAt;
    public final String url;
    public final boolean enabled;
    public final boolean visible;
    public final String token;
    public final long expiresAt;
    public final long offset;
    public final int count;
    public final boolean flagged;
    public final boolean required;
    public final boolean archived;
    public final String category;
    /**
     * Boxed so it can be absent; writeToParcel leaves it out when null instead of storing false.
     */
    public final Boolean active;
    public final long lastModified;
    public final List<String> tags;
    public final String note;
    public final String extra;

    /**
     * Throws IllegalArgumentException for a null or empty key before any field is assigned, and
     * turns an empty value into null: a value of "" is stored as null and then left out of the
     * parcel.
     */
    KeyValueRecord(String key, String value, String label, long duration, String title, long createdAt, long updatedAt, String url, boolean enabled, boolean visible, String token, long expiresAt, long offset, int count, boolean flagged, boolean required, boolean archived, String category, Boolean active, long lastModified, List<String> tags, String note, String extra) {
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.value = TextUtils.isEmpty(value) ? null : value;
        this.label = label;
        this.duration = duration;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.url = url;
        this.enabled = enabled;
        this.visible = visible;
        this.token = token;
        this.expiresAt = expiresAt;
        this.offset = offset;
        this.count = count;
        this.flagged = flagged;
        this.required = required;
        this.archived = archived;
        this.category = category;
        this.active = active;
        this.lastModified = lastModified;
        this.tags = tags;
        this.note = note;
        this.extra = extra;
    }

    /**
     * Makes no checks, so a null or empty key or an empty value is kept as passed; its parameter
     * order, with duration after visible, matches the id order used in writeToParcel.
     */
    KeyValueRecord(String key, String value, String label, String title, long createdAt, long updatedAt, String url, boolean enabled, boolean visible, long duration, String token, long expiresAt, long offset, int count, boolean flagged, boolean required, boolean archived, String category, Boolean active, long lastModified, List<String> tags, String note, String extra) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.duration = duration;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.url = url;
        this.enabled = enabled;
        this.visible = visible;
        this.token = token;
        this.expiresAt = expiresAt;
        this.offset = offset;
        this.count = count;
        this.flagged = flagged;
        this.required = required;
        this.archived = archived;
        this.category = category;
        this.active = active;
        this.lastModified = lastModified;
        this.tags = tags;
        this.note = note;
        this.extra = extra;
    }

    /**
     * Opens an object header, writes each field under a fixed id, and then finishObjectHeader
     * back-fills the total length so a reader can skip the whole object. These ids are the
     * contract with the reading side, so renumbering or reusing one makes parcels read wrongly.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull set to false, a null String, Boolean or list is written as nothing at
        // all, so the reader sees that field as absent rather than as an explicit null.
        SafeParcelWriter.writeString(parcel, 2, this.key, false);
        SafeParcelWriter.writeString(parcel, 3, this.value, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.writeString(parcel, 5, this.title, false);
        SafeParcelWriter.writeLong(parcel, 6, this.createdAt);
        SafeParcelWriter.writeLong(parcel, 7, this.updatedAt);
        SafeParcelWriter.writeString(parcel, 8, this.url, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 10, this.visible);
        SafeParcelWriter.writeLong(parcel, 11, this.duration);
        SafeParcelWriter.writeString(parcel, 12, this.token, false);
        SafeParcelWriter.writeLong(parcel, 13, this.expiresAt);
        SafeParcelWriter.writeLong(parcel, 14, this.offset);
        SafeParcelWriter.writeInt(parcel, 15, this.count);
        SafeParcelWriter.writeBoolean(parcel, 16, this.flagged);
        SafeParcelWriter.writeBoolean(parcel, 17, this.required);
        SafeParcelWriter.writeBoolean(parcel, 18, this.archived);
        SafeParcelWriter.writeString(parcel, 19, this.category, false);
        SafeParcelWriter.writeBooleanObject(parcel, 21, this.active, false);
        SafeParcelWriter.writeLong(parcel, 22, this.lastModified);
        SafeParcelWriter.writeStringList(parcel, 23, this.tags, false);
        SafeParcelWriter.writeString(parcel, 24, this.note, false);
        SafeParcelWriter.writeString(parcel, 25, this.extra, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
