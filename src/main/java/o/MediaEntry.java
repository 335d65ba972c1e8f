/*
 * Carries one media item's image and video URIs, two flags and a webview height ratio across a
 * Parcel. The constructor and writeToParcel handle the base class's data first, then these fields
 * in one fixed order, and CREATOR rebuilds instances through the constructor.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaEntry extends ParcelableBase {

    public enum HeightRatio {
        WebviewHeightRatioFull,
        WebviewHeightRatioTall,
        WebviewHeightRatioCompact
    }

    public final Uri imageUri;
    public final boolean featured;
    public final Uri videoUri;
    public final HeightRatio ratio;
    public final boolean hidden;

    /**
     * Reads must follow writeToParcel's order exactly; any shift would assign bytes to the wrong
     * field.
     */
    MediaEntry(Parcel in) {
        super(in);
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        this.featured = in.readByte() != 0;
        this.videoUri = in.readParcelable(Uri.class.getClassLoader());
        this.ratio = (HeightRatio)in.readSerializable();
        this.hidden = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.imageUri, flags);
        dest.writeByte(this.featured ? (byte) 1 : 0);
        dest.writeParcelable(this.videoUri, flags);
        dest.writeSerializable(this.ratio);
        dest.writeByte(this.hidden ? (byte) 1 : 0);
    }

    /**
     * Android finds this static field by name to unparcel the class.
     */
    public static final Parcelable.Creator<MediaEntry> CREATOR =
            new Parcelable.Creator<MediaEntry>() {

                @Override
                public MediaEntry createFromParcel(Parcel source) {
                    return new MediaEntry(source);
                }

                @Override
                public MediaEntry[] newArray(int size) {
                    return new MediaEntry[size];
                }
            };
}
