/*
 * Holds one labelled image or video result, with its URI and an attached ParcelableBase, as a
 * Parcelable that CREATOR rebuilds through the package-private constructor.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultItem extends ParcelableContent<ResultItem, Object> {

    public enum ItemType {
        IMAGE, VIDEO
    }

    public final ItemType type;
    public final String label;
    public final Uri uri;
    public final ParcelableBase base;

    /**
     * After the superclass reads its part, fields come off the Parcel in the order writeToParcel
     * writes them: type, label, uri, base.
     */
    ResultItem(Parcel in) {
        super(in);
        this.type = (ItemType)in.readSerializable();
        this.label = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        // The base class's loader lets the Parcel resolve the nested Parcelable class that was
        // written.
        this.base = in.readParcelable(ParcelableBase.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.type);
        dest.writeString(this.label);
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.base, flags);
    }

    public static final Parcelable.Creator<ResultItem> CREATOR =
            new Parcelable.Creator<ResultItem>() {

                @Override
                public ResultItem createFromParcel(Parcel source) {
                    return new ResultItem(source);
                }

                @Override
                public ResultItem[] newArray(int size) {
                    return new ResultItem[size];
                }
            };
}
