/* Stand-in for the social share SDK's shared video (the SDK is not in the build): the video file's address, built through a Builder (VideoContent copies each video through one). */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Video extends ShareMedium {
    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel parcel) {
            return new Video(parcel);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public final Uri localUrl;

    public Video(Builder builder, byte unused) {
        this.localUrl = builder.localUrl;
    }

    Video(Parcel parcel) {
        this.localUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.localUrl, 0);
    }

    public static final class Builder {
        Uri localUrl;

        public Builder setLocalUrl(Uri localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        /** Copies the video's address; a null video leaves the builder unchanged. */
        public Builder from(Video video) {
            if (video != null) {
                this.localUrl = video.localUrl;
            }
            return this;
        }
    }
}
