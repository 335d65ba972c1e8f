/*
 * Saves a query with filter and sort options in a parcel, on top of the parent's state. The parcel
 * constructor reads in the same order writeToParcel writes: parent data, query, filter options,
 * then sort options. Changing the order on one side without the other would shift every later
 * field.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedFilterState extends app.ShareContent<SavedFilterState, Object> {
    public static final Parcelable.Creator<SavedFilterState> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SavedFilterState(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SavedFilterState[size];
        }
    };
    public String query;
    public FilterOptions filterOptions;
    public ParcelableBundleHolder sortOptions;

    SavedFilterState(Parcel parcel) {
        super(parcel);
        this.query = parcel.readString();
        FilterOptions.Builder filterBuilder = new FilterOptions.Builder();
        // A null saved filter yields an empty FilterOptions from a fresh builder, so filterOptions
        // is never null after reading; otherwise its entries are copied into a new instance.
        FilterOptions savedFilters = (FilterOptions) parcel.readParcelable(FilterOptions.class.getClassLoader());
        if (savedFilters != null) {
            filterBuilder.entries.putAll(FilterOptions.entriesOf(savedFilters));
        }
        this.filterOptions = new FilterOptions(filterBuilder, (byte) 0);
        ParcelableBundleHolder.Builder cacheBuilder = new ParcelableBundleHolder.Builder();
        ParcelableBundleHolder cache = (ParcelableBundleHolder) parcel.readParcelable(ParcelableBundleHolder.class.getClassLoader());
        // Same rule for the sort cache: null becomes an empty ParcelableBundleHolder, never null.
        if (cache != null) {
            cacheBuilder.bundle.putAll(cache.bundle);
        }
        this.sortOptions = new ParcelableBundleHolder(cacheBuilder, (byte) 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.query);
        // Nested objects are written with flags 0 rather than the flags passed in.
        parcel.writeParcelable(this.filterOptions, 0);
        parcel.writeParcelable(this.sortOptions, 0);
    }
}
