/*
 * Rebuilds a MarkerOptionsData from a parcel in the SafeParcel format. validateObjectHeader marks
 * where the object's data ends, and the loop reads one field header after another up to that
 * point. Each field is dispatched on its id into a local variable, and after the end check the
 * locals go to the constructor in one call.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads back what MarkerOptionsData.writeToParcel writes: fields 2 to 15, in any order. A field
 * that is missing keeps the default MarkerOptionsData starts from.
 */
public final class MarkerOptionsDataCreator implements Parcelable.Creator<MarkerOptionsData> {
    @Override
    public final MarkerOptionsData[] newArray(int size) {
        // Parcel calls this to size typed arrays; the slots start out null.
        return new MarkerOptionsData[size];
    }

    @Override
    public final MarkerOptionsData createFromParcel(Parcel parcel) {
        // end is the position just past this object's data, so the loop never reads into whatever
        // follows in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        LatLng position = null;
        String title = null;
        String snippet = null;
        IBinder iconBinder = null;
        // These starting values are Google Maps' marker defaults: the icon is anchored at its
        // bottom centre (0.5, 1.0) and the info window at the icon's top centre (0.5, 0.0). A
        // field missing from the parcel keeps them.
        float anchorU = 0.5f;
        float anchorV = 1.0f;
        boolean draggable = false;
        boolean visible = true;
        boolean flat = false;
        float rotation = 0.0f;
        float infoWindowAnchorU = 0.5f;
        float infoWindowAnchorV = 0.0f;
        float alpha = 1.0f;
        float zIndex = 0.0f;
        // Every branch, including skipUnknownField, moves dataPosition past the field it handled,
        // so the loop always moves forward and stops at end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The header packs the field id together with the field's length; only the id picks
            // the branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    position = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    snippet = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    // The icon stays a raw IBinder here and goes to MarkerOptionsData as a binder.
                    iconBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    anchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    anchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    draggable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    flat = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    rotation = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    infoWindowAnchorU = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    infoWindowAnchorV = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 14:
                    alpha = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    zIndex = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Any id other than 2 to 15 is skipped by its length, so extra fields are
                    // passed over without breaking the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads went past end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments must stay in the order of MarkerOptionsData's constructor; swapping two
        // floats such as anchorU and rotation would still compile.
        return new MarkerOptionsData(position, title, snippet, iconBinder, anchorU, anchorV, draggable, visible, flat, rotation, infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }
}
