/*
 * Reads a Result from a safe-parcel object. The header gives the end position, then fields are
 * read by id until that point, and any unknown id is skipped so extra fields don't stop parsing.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Result[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that are absent from the parcel keep these defaults: a null string and binder,
        // and false flags.
        boolean firstFlag = false;
        String text = null;
        IBinder binder = null;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Ids map as 1 to the string, 2 to the binder, 3 to the first flag and 4 to the second
            // flag, and their order in the parcel doesn't matter.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                binder = SafeParcelReader.readIBinder(parcel, header);
                continue;
            }
            text = SafeParcelReader.createString(parcel, header);
        }
        // Checks that reading stopped exactly at the end offset the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Result(text, binder, firstFlag, secondFlag);
    }
}
