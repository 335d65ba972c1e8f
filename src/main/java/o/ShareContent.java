/*
 * Parcelable share payload holding a title, subtitle, URI and two Photo images, a thumbnail and a
 * banner. CREATOR rebuilds it through the Parcel constructor. That constructor must read fields in
 * exactly the order writeToParcel writes them: title, subtitle, uri, thumbnail, banner.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.Photo;
import app.ShareableModel;

public final class ShareContent implements ShareableModel {
    public static final Parcelable.Creator<ShareContent> CREATOR = new Parcelable.Creator<ShareContent>() {
        @Override
        public final ShareContent createFromParcel(final Parcel parcel) {
            return new ShareContent(parcel);
        }

        @Override
        public final ShareContent[] newArray(final int n) {
            return new ShareContent[n];
        }
    };

    public final Photo banner;
    public final String subtitle;
    public final Photo thumbnail;
    public final String title;
    public final Uri uri;

    ShareContent(final Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // Each parcelable is read with its own class's loader so Uri and Photo can be resolved
        // when unparcelled.
        this.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.thumbnail = (Photo)parcel.readParcelable(Photo.class.getClassLoader());
        this.banner = (Photo)parcel.readParcelable(Photo.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        // Null parcelables are written as null markers and read back as null.
        parcel.writeParcelable(this.uri, n);
        parcel.writeParcelable(this.thumbnail, n);
        parcel.writeParcelable(this.banner, n);
    }
}
