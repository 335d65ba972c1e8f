/*
 * Rebuilds a DocumentId from its safe-parcel form. createFromParcel reads one field header at a
 * time and stores each known string until it reaches the end given by the object header, then
 * builds the result. newArray supplies the typed array that Parcelable needs.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back what DocumentId.writeToParcel writes: the package name (field 1), the corpus name
 * (field 2) and the uri (field 3). Fields with other ids are skipped; a missing one stays null.
 */
public final class DocumentIdCreator implements Parcelable.Creator<DocumentId> {
    @Override
    public final DocumentId createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object ends, so the loop stops there and not at
        // the end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        String corpusName = null;
        String uri = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    corpusName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    uri = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field read went past that end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DocumentId(packageName, corpusName, uri);
    }

    @Override
    public final DocumentId[] newArray(int size) {
        return new DocumentId[size];
    }
}
