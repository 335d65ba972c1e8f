package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The options SavedFilterState parcels after its query: one Bundle of entries, built through a
 * Builder (as ParcelableBundleHolder, the sort options, holds its bundle).
 */
public final class FilterOptions implements Parcelable {
    public static final Parcelable.Creator<FilterOptions> CREATOR = new Parcelable.Creator<FilterOptions>() {
        @Override
        public final FilterOptions createFromParcel(Parcel parcel) {
            return new FilterOptions(parcel);
        }

        @Override
        public final FilterOptions[] newArray(int size) {
            return new FilterOptions[size];
        }
    };
    final Bundle entries;

    /** The byte parameter only tells this constructor apart; the builder's entries are kept. */
    FilterOptions(Builder builder, byte b) {
        this.entries = builder.entries;
    }

    FilterOptions(Parcel parcel) {
        // This class's loader resolves parcelable values inside the bundle.
        this.entries = parcel.readBundle(getClass().getClassLoader());
    }

    static Bundle entriesOf(FilterOptions options) {
        return options.entries;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder {
        final Bundle entries = new Bundle();
    }
}
