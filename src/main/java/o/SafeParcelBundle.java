/*
 * Wraps a Bundle as a safe-parcelable value that iterates over its keys, with typed getters
 * reading directly from the held bundle. Writing stores a copy of the bundle as field 2 inside an
 * object header, and CREATOR is the Parcelable entry point for reading it back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class SafeParcelBundle extends ParcelableBase implements Iterable<String> {
    public static final Parcelable.Creator<SafeParcelBundle> CREATOR = new WrappedBundleCreator();
    final Bundle bundle;

    SafeParcelBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must reach finishObjectHeader, which records the object's
        // length after field 2.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    final Object get(String str) {
        return this.bundle.get(str);
    }

    final Long getLong(String str) {
        // Bundle.getLong returns a primitive, so a missing key gives 0 rather than null.
        return this.bundle.getLong(str);
    }

    final Double getDouble(String str) {
        return this.bundle.getDouble(str);
    }

    final String getString(String str) {
        return this.bundle.getString(str);
    }

    public final int size() {
        return this.bundle.size();
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    /**
     * The Bundle copy constructor is shallow, so callers can change the copy's mappings without
     * affecting the held bundle.
     */
    public final Bundle toBundle() {
        return new Bundle(this.bundle);
    }

    @Override
    public final Iterator<String> iterator() {
        return new WrappedBundleKeyIterator(this);
    }
}
