/*
 * Carries one record across a Parcel in SafeParcelable layout: the two constructors fill the
 * public fields, and writeToParcel writes each field under its own numeric id between an object
 * header and its finish call, for CREATOR to read back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcel extends ParcelableBase {
    public static final Parcelable.Creator<RecordParcel> CREATOR = new RecordParcelCreator();
    public String id;
    public String name;
    public ValueParcel emitter;
    public long timestamp;
    public boolean enabled;
    public String description;
    public ActionParcel first;
    public long firstDelay;
    public ActionParcel second;
    public long secondDelay;
    public ActionParcel third;

    RecordParcel(String changeTag, String label, ValueParcel triggeredEventTypeInfo, long triggerEventTimestamp2, boolean coldTriggerEventFlag, String cloudTriggerEventGroupIds2, ActionParcel condition, long timeoutMilli, ActionParcel condition2, long timeoutMilli2, ActionParcel condition3) {
        this.id = changeTag;
        this.name = label;
        this.emitter = triggeredEventTypeInfo;
        this.timestamp = triggerEventTimestamp2;
        this.enabled = coldTriggerEventFlag;
        this.description = cloudTriggerEventGroupIds2;
        this.first = condition;
        this.firstDelay = timeoutMilli;
        this.second = condition2;
        this.secondDelay = timeoutMilli2;
        this.third = condition3;
    }

    RecordParcel(RecordParcel other) {
        // The source goes through checkNotNull before any field is read; every field is then
        // assigned by reference, so the ValueParcel and ActionParcel objects are shared with the
        // source rather than duplicated.
        Validation.Arguments.checkNotNull(other);
        this.id = other.id;
        this.name = other.name;
        this.emitter = other.emitter;
        this.timestamp = other.timestamp;
        this.enabled = other.enabled;
        this.description = other.description;
        this.first = other.first;
        this.firstDelay = other.firstDelay;
        this.second = other.second;
        this.secondDelay = other.secondDelay;
        this.third = other.third;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position must be passed to finishObjectHeader, which fills in the
        // total length once all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        // Ids run from 2 to 12 in field order and must stay stable, because the reader matches
        // fields by id, not position; the final false means null values are left out instead of
        // written as explicit nulls.
        SafeParcelWriter.writeString(out, 2, this.id, false);
        SafeParcelWriter.writeString(out, 3, this.name, false);
        SafeParcelWriter.writeParcelable(out, 4, this.emitter, flags, false);
        SafeParcelWriter.writeLong(out, 5, this.timestamp);
        SafeParcelWriter.writeBoolean(out, 6, this.enabled);
        SafeParcelWriter.writeString(out, 7, this.description, false);
        SafeParcelWriter.writeParcelable(out, 8, this.first, flags, false);
        SafeParcelWriter.writeLong(out, 9, this.firstDelay);
        SafeParcelWriter.writeParcelable(out, 10, this.second, flags, false);
        SafeParcelWriter.writeLong(out, 11, this.secondDelay);
        SafeParcelWriter.writeParcelable(out, 12, this.third, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
