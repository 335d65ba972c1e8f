/* Stand-in for the social share SDK's content base (the SDK is not in the build): the link every shared content carries, parcelled before the subclass's own fields, and the Builder the subclasses extend. */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareContent<P, E> implements Parcelable {
    public final Uri contentUrl;

    protected ShareContent(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    protected ShareContent(Parcel parcel) {
        this.contentUrl = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.contentUrl, 0);
    }

    public abstract static class Builder {
        Uri contentUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        /** Copies the shared link of content; a null content leaves the builder unchanged. */
        public Builder readFrom(ShareContent content) {
            if (content != null) {
                this.contentUrl = content.contentUrl;
            }
            return this;
        }
    }
}
