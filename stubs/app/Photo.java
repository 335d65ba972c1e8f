/* Stand-in for the social share SDK's shared photo (the SDK is not in the build): the image's address. */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Photo extends ShareMedium {
    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel parcel) {
            return new Photo(parcel);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public final Uri imageUrl;

    public Photo(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    Photo(Parcel parcel) {
        this.imageUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.imageUrl, 0);
    }
}
