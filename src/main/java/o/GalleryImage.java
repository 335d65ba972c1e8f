package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of an article's gallery: the service sends it as three consecutive Key/Value
 * entries, image URL, caption and description, in that order.
 */
public class GalleryImage implements Parcelable {
    public static final Parcelable.Creator<GalleryImage> CREATOR = new Parcelable.Creator<GalleryImage>() {
        @Override
        public final GalleryImage createFromParcel(Parcel parcel) {
            return new GalleryImage(parcel);
        }

        @Override
        public final GalleryImage[] newArray(int i) {
            return new GalleryImage[i];
        }
    };
    public String imageUrl;
    public String caption;
    public String description;

    public GalleryImage() {
    }

    protected GalleryImage(Parcel parcel) {
        this.imageUrl = parcel.readString();
        this.caption = parcel.readString();
        this.description = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.caption);
        parcel.writeString(this.description);
    }
}
