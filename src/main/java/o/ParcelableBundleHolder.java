/*
 * Wraps a Bundle as a Parcelable. It is filled either from a Builder, which starts with an empty
 * Bundle, or from a Parcel, and writeToParcel writes that one Bundle back out.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBundleHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new Parcelable.Creator<ParcelableBundleHolder>() {
        @Override
        public final ParcelableBundleHolder createFromParcel(Parcel parcel) {
            return new ParcelableBundleHolder(parcel);
        }

        @Override
        public final ParcelableBundleHolder[] newArray(int size) {
            return new ParcelableBundleHolder[size];
        }
    };
    public final Bundle bundle;

    ParcelableBundleHolder(Builder builder, byte b) {
        // The byte parameter only selects this overload and is never used.
        this(builder);
    }

    private ParcelableBundleHolder(Builder builder) {
        // Takes the builder's own Bundle object, not a copy, so later changes through the builder
        // also show up here.
        this.bundle = builder.bundle;
    }

    ParcelableBundleHolder(Parcel parcel) {
        // The class's own loader is passed so the Bundle's contents can be read back as their
        // classes.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.bundle);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final class Builder {
        Bundle bundle;

        public Builder() {
            this.bundle = new Bundle();
        }
    }
}
