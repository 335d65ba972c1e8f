package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a single Bundle, written and read back as one bundle.
 */
public class Cache implements Parcelable {
    public static final Parcelable.Creator<Cache> CREATOR = new Parcelable.Creator<Cache>() {
        @Override
        public final Cache createFromParcel(Parcel parcel) {
            return new Cache(parcel);
        }

        @Override
        public final Cache[] newArray(int size) {
            return new Cache[size];
        }
    };
    public final Bundle bundle;

    /**
     * The byte parameter is ignored; this only forwards to the private constructor.
     */
    Cache(Builder builder, byte b) {
        this(builder);
    }

    private Cache(Builder builder) {
        this.bundle = builder.bundle;
    }

    Cache(Parcel parcel) {
        // Uses this class's loader so parcelable values inside the bundle can be resolved.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final class Builder {
        Bundle bundle;

        public Builder() {
            this.bundle = new Bundle();
        }
    }
}
