/*
 * Parcelable value holding a name and two version fields. The long field is the effective version
 * unless it is -1, in which case the int field is used instead. writeToParcel, equals, hashCode
 * and toString all use that effective value, so two instances with the same name and the same
 * effective version are equal even when their raw fields differ.
 */
package app;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.Objects;
import o.ParcelableBase;

/**
 * A feature name with its version; the long version falls back to the deprecated int one when it is -1.
 */
public final class FeatureInfo extends ParcelableBase {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new FeatureInfoCreator();

    public final String name;
    public final long duration;

    @Deprecated
    public final int version;

    public FeatureInfo(final String name, final int version, final long duration) {
        this.name = name;
        this.version = version;
        this.duration = duration;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // object header with a length placeholder, patched once the fields are written
        out.writeInt(-45243);
        out.writeInt(0);
        // start is the position just after the four-byte length placeholder, so start - 4 below
        // returns to it; for example, start 8 and end 40 write length 32 at position 4.
        final int start = out.dataPosition();
        SafeParcelWriter.writeString(out, 1, name, false);
        SafeParcelWriter.writeInt(out, 2, version);
        // Field 3 gets the effective version, so a -1 long never reaches the parcel.
        SafeParcelWriter.writeLong(out, 3, duration == -1L ? version : duration);
        final int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof FeatureInfo)) {
            return false;
        }
        final FeatureInfo other = (FeatureInfo) o;
        // Example: name "a" with int 5 and long -1 equals name "a" with int 0 and long 5, because
        // both have effective version 5; hashCode agrees because it hashes the same pair.
        return ((name != null && name.equals(other.name)) || (name == null && other.name == null)) &&
                (duration == -1L ? version : duration)
                        == (other.duration == -1L ? other.version : other.duration);
    }

    @Override
    public final int hashCode() {
        final Object[] values = new Object[2];
        values[0] = name;
        values[1] = duration == -1L ? (long) version : duration;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("name", name).add("version", duration == -1L ? (long) version : duration).toString();
    }
}
