/*
 * Parcelable holder of three strings (id, type, label), so instances can be flattened into an
 * Android Parcel; writeToParcel writes them in that order, and CREATOR rebuilds an instance
 * through the Parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class RealInterceptorChain implements Parcelable {

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new RealInterceptorChain(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RealInterceptorChain[size];
        }
    };

    public String id;
    public String type;
    public String label;

    public RealInterceptorChain() {
    }

    /**
     * Reads must follow the exact order used in writeToParcel; changing one side alone silently
     * swaps field values.
     */
    public RealInterceptorChain(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.label = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no special content flags are reported.
        return 0;
    }
}
