/*
 * Wraps a Bundle so it can be passed as a Parcelable: writeToParcel writes the bundle and CREATOR
 * rebuilds it through the Parcel constructor. An instance built from a Builder takes the Builder's
 * Bundle object itself, so later changes through either reference show in both.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBundle
        implements Parcelable
{
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new Parcelable.Creator()
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new ParcelableBundle(parcel);
        }

        @Override
        public final Object[] newArray(int size)
        {
            return new ParcelableBundle[size];
        }
    };
    public final Bundle bundle;

    ParcelableBundle(Builder builder, byte unused)
    {
        this(builder);
    }

    static Bundle getBundle(ParcelableBundle parcelableBundle)
    {
        return parcelableBundle.bundle;
    }

    private ParcelableBundle(Builder builder)
    {
        this.bundle = builder.bundle;
    }

    ParcelableBundle(Parcel parcel)
    {
        // Reading with this class's class loader lets Parcelable values inside the bundle be
        // rebuilt.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents()
    {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeBundle(this.bundle);
    }

    public static final class Builder
    {
        Bundle bundle = new Bundle();
    }
}
