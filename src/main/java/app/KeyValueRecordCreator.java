/*
 * Rebuilds a KeyValueRecord from a Parcel written in the safe-parcel layout. It first reads the
 * object header to learn where this object's data ends, then loops over tagged fields, sending
 * each one by its numeric id to the reader for its type. Any id that never appears leaves its
 * local at the default set before the loop. The collected values then go to the KeyValueRecord
 * constructor, and newArray supplies typed arrays to the Parcelable framework.
 */
package app;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class KeyValueRecordCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array element type is KeyValueRecord, matching the objects createFromParcel returns.
        return new KeyValueRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the read loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        long field6 = 0;
        long field7 = 0;
        long field13 = 0;
        long field14 = 0;
        long field22 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field24 = null;
        // Unlike the other longs, field 11 falls back to -2147483648 rather than 0 when its id is
        // absent.
        long field11 = -2147483648L;
        // Field 25 defaults to an empty string, not null, so a parcel without id 25 still yields a
        // non-null value.
        String field25 = "";
        int field15 = 0;
        // These boolean defaults differ: fields 9, 16 and 17 start true, and fields 18 and 10
        // start false.
        boolean field9 = true;
        boolean field18 = false;
        boolean field10 = false;
        boolean field16 = true;
        boolean field17 = true;

        // read each field by its id until the end of the object
        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header encodes a field id and its payload size. Every reader below consumes
            // exactly that payload, which moves dataPosition toward the end bound.
            int readHeader = SafeParcelReader.readHeader(parcel);
            // If an id occurs twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 6:
                    field6 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 7:
                    field7 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 9:
                    field9 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 10:
                    field10 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 13:
                    field13 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 17:
                    field17 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 19:
                    field19 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 21:
                    // Uses the boxed reader, so field 21 stays null when absent instead of
                    // collapsing to false.
                    field21 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                    continue;
                case 22:
                    field22 = SafeParcelReader.readLong(parcel, readHeader);
                    continue;
                case 23:
                    field23 = SafeParcelReader.createStringList(parcel, readHeader);
                    continue;
                case 24:
                    field24 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                case 25:
                    field25 = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                default:
                    // Ids not handled above, such as 1 and 20, are skipped by the size in their
                    // header. Extra fields therefore do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
            }
        }
        // This fails the read if the loop ended anywhere other than exactly at the object's
        // declared end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor argument order follows the field ids ascending, with 20 absent. Reordering
        // must match KeyValueRecord's constructor.
        return new KeyValueRecord(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field21, field22, field23, field24, field25);
    }
}
