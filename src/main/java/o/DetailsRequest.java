package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * The content item a deep link opens: its id in path and the query parameters (such as its
 * Category) in params. Passed to the details screen in the bundle.
 */
public final class DetailsRequest implements Parcelable {
    public String path;
    public HashMap<String, String> params;

    public DetailsRequest() {
    }

    private DetailsRequest(Parcel in) {
        this.path = in.readString();
        this.params = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeSerializable(this.params);
    }

    public static final Parcelable.Creator<DetailsRequest> CREATOR = new Parcelable.Creator<DetailsRequest>() {
        @Override
        public DetailsRequest createFromParcel(Parcel source) {
            return new DetailsRequest(source);
        }

        @Override
        public DetailsRequest[] newArray(int size) {
            return new DetailsRequest[size];
        }
    };
}
