/*
 * Carries marker settings and writes them as a SafeParcelWriter-framed parcel. The settings are
 * position, texts, icon, anchors, flags, rotation, alpha and z-index. The full constructor
 * rebuilds an instance from raw values and turns the icon's IBinder back into a BitmapDescriptor.
 * writeToParcel does the reverse and tags each value with a fixed field number from 2 to 15.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerOptionsData> CREATOR = new MarkerOptionsDataCreator();
    /**
     * Defaults kept by the no-argument constructor: fully opaque, anchored at the horizontal
     * centre of the bottom edge, info window anchored at the top centre, visible, not flat and not
     * rotated.
     */
    private float alpha = 1.0f;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private boolean draggable;
    private boolean flat = false;
    public BitmapDescriptor icon;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0.0f;
    public LatLng position;
    private float rotation = 0.0f;
    public String snippet;
    public String title;
    private boolean visible = true;
    private float zIndex;

    public MarkerOptionsData() {
    }

    MarkerOptionsData(LatLng position, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        // A null binder means no icon, so icon stays null instead of wrapping nothing.
        if (iconBinder == null) {
            this.icon = null;
        } else {
            this.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iconBinder));
        }
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header with a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // dataStart is taken just after the placeholder int, so dataStart - 4 later points back at
        // that placeholder.
        int dataStart = parcel.dataPosition();
        // The false arguments tell the writer to emit nothing for a null position, title, snippet
        // or icon, so those fields are left out of the parcel rather than written empty.
        SafeParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.snippet, false);
        BitmapDescriptor iconDescriptor = this.icon;
        SafeParcelWriter.writeIBinder(parcel, 5, iconDescriptor == null ? null : iconDescriptor.zzb().asBinder(), false);
        float floatValue = this.anchorU;
        SafeParcelWriter.writeFloat(parcel, 6, floatValue);
        floatValue = this.anchorV;
        SafeParcelWriter.writeFloat(parcel, 7, floatValue);
        boolean boolValue = this.draggable;
        SafeParcelWriter.writeBoolean(parcel, 8, boolValue);
        boolValue = this.visible;
        SafeParcelWriter.writeBoolean(parcel, 9, boolValue);
        boolValue = this.flat;
        SafeParcelWriter.writeBoolean(parcel, 10, boolValue);
        floatValue = this.rotation;
        SafeParcelWriter.writeFloat(parcel, 11, floatValue);
        floatValue = this.infoWindowAnchorU;
        SafeParcelWriter.writeFloat(parcel, 12, floatValue);
        floatValue = this.infoWindowAnchorV;
        SafeParcelWriter.writeFloat(parcel, 13, floatValue);
        floatValue = this.alpha;
        SafeParcelWriter.writeFloat(parcel, 14, floatValue);
        floatValue = this.zIndex;
        SafeParcelWriter.writeFloat(parcel, 15, floatValue);
        // Back-fills the length. Example: if the header starts at offset 0, dataStart is 8, and
        // fields ending at 208 write 200 at offset 4. The position is then restored to the end so
        // that later writes append.
        int dataEnd = parcel.dataPosition();
        parcel.setDataPosition(dataStart - 4);
        parcel.writeInt(dataEnd - dataStart);
        parcel.setDataPosition(dataEnd);
    }
}
