/*
 * Implements VersionedParcel over an android.os.Parcel. Each field is written as a size-prefixed,
 * id-tagged block, and reading scans those blocks inside the window from offset to end.
 * IconCompatParcelizer starts a field and back-patches the size of the previous one through
 * closeField, so a writer must call closeField after its last field or that field's size stays 0.
 * Sub-parcels share the parent's Parcel and caches but get their own window and scan position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel
{
    private final Parcel parcel;
    /**
     * Maps a field id to the Parcel position of its size slot so that closeField can go back and
     * patch it. A repeated id overwrites the earlier entry.
     */
    private final SparseIntArray positionLookup;
    private final int offset;
    private final int end;
    private final String prefix;
    /**
     * Id of the last header read by readField, or -1 until the first header is read.
     */
    private int nextFieldId;
    /**
     * Field currently being written. The value -1 means none, so the first closeField does
     * nothing.
     */
    private int currentField;
    /**
     * Start of the next unread field header while reading.
     */
    private int currentPosition;
    
    private ParcelVersionedParcel(final Parcel parcel, final int offset, final int end, final String prefix, final CacheMap<String, Method> methodCache, final CacheMap<String, Method> methodCache2, final CacheMap<String, Class> classCache) {
        super(methodCache, methodCache2, classCache);
        this.positionLookup = new SparseIntArray();
        this.currentField = -1;
        this.currentPosition = 0;
        this.nextFieldId = -1;
        this.parcel = parcel;
        this.offset = offset;
        this.end = end;
        this.currentPosition = offset;
        this.prefix = prefix;
    }
    
    public ParcelVersionedParcel(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }
    
    /**
     * Example: a field 3 started at position 100 puts its size slot at 100 and its id at 104. With
     * a 12-byte payload ending at 120, closeField writes 20 into position 100, a size that counts
     * the 8 header bytes too.
     */
    @Override
    public final void IconCompatParcelizer(final int fieldId) {
        this.closeField();
        this.currentField = fieldId;
        this.positionLookup.put(fieldId, this.parcel.dataPosition());
        // placeholder for the field size, filled in by closeField()
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
    
    @Override
    public final void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }
    
    @Override
    public final byte[] readByteArray() {
        final int length = this.parcel.readInt();
        // -1 is what writeByteArray writes for null. A length of 0 yields an empty array.
        if (length < 0) {
            return null;
        }
        final byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }
    
    @Override
    public final boolean readField(final int n) {
        // each field is stored as [size][id][payload]; skip fields until the requested id is found
        while (true) {
            // Past the window's end no more headers are read, but a match with the last header
            // read still succeeds.
            if (this.currentPosition >= this.end) {
                if (this.nextFieldId == n) {
                    return true;
                }
                break;
            }
            else {
                if (this.nextFieldId == n) {
                    return true;
                }
                final String value = String.valueOf(this.nextFieldId);
                final String value2 = String.valueOf(n);
                if (value.compareTo(value2) > 0) {
                    break;
                }
                // Jumps to the header at currentPosition. After the two reads the parcel sits at
                // that field's payload, and adding size moves currentPosition to the next header
                // because size includes the header. In the example above, starting at 100 reads
                // size 20 and id 3, leaves the parcel at 108 and moves currentPosition to 120.
                this.parcel.setDataPosition(this.currentPosition);
                final int size = this.parcel.readInt();
                this.nextFieldId = this.parcel.readInt();
                this.currentPosition += size;
                continue;
            }
        }
        return false;
    }
    
    @Override
    public final void writeString(final String s) {
        this.parcel.writeString(s);
    }
    
    /**
     * Patches the open field's size slot with the distance from its start to the current position.
     * It then restores that position so that writing continues at the end.
     */
    @Override
    public final void closeField() {
        final int fieldId = this.currentField;
        if (fieldId >= 0) {
            final int start = this.positionLookup.get(fieldId);
            final int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            this.parcel.writeInt(dataPosition - start);
            this.parcel.setDataPosition(dataPosition);
        }
    }
    
    @Override
    public final int readInt() {
        return this.parcel.readInt();
    }
    
    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }
    
    @Override
    public final String readString() {
        return this.parcel.readString();
    }
    
    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class through this class's class loader.
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }
    
    @Override
    public final boolean readBoolean() {
        return this.parcel.readInt() != 0;
    }
    
    @Override
    public final void writeByteArray(final byte[] array) {
        if (array != null) {
            this.parcel.writeInt(array.length);
            this.parcel.writeByteArray(array);
            return;
        }
        this.parcel.writeInt(-1);
    }
    
    @Override
    public final void writeBoolean(final boolean b) {
        this.parcel.writeInt(b ? 1 : 0);
    }
    
    @Override
    public final void RemoteActionCompatParcelizer(final int n) {
        this.parcel.writeInt(n);
    }
    
    @Override
    public final void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }
    
    /**
     * The child starts at the current data position and ends at currentPosition, the start of the
     * next field header. If no header has been scanned yet, currentPosition still equals offset
     * and the child takes the parent's end instead. It receives the superclass's three caches and
     * a prefix two spaces longer.
     */
    @Override
    public final VersionedParcel createSubParcel() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        int n = this.currentPosition;
        if (n == this.offset) {
            n = this.end;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append("  ");
        return new ParcelVersionedParcel(parcel, dataPosition, n, sb.toString(), super.write, super.RemoteActionCompatParcelizer, super.IconCompatParcelizer);
    }
}
