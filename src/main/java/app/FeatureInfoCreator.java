package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a FeatureInfo from the fields its writeToParcel writes: the name (1), the deprecated int
 * version (2) and the long version (3).
 */
public final class FeatureInfoCreator implements Parcelable.Creator<FeatureInfo> {
    @Override
    public final FeatureInfo[] newArray(int size) {
        return new FeatureInfo[size];
    }

    @Override
    public final FeatureInfo createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        // A field absent from the parcel keeps its default; a missing long version reads as -1,
        // which FeatureInfo takes as "use version".
        String name = null;
        int version = 0;
        long duration = -1L;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(source, header);
                    break;
                case 2:
                    version = SafeParcelReader.readInt(source, header);
                    break;
                case 3:
                    duration = SafeParcelReader.readLong(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return new FeatureInfo(name, version, duration);
    }
}
