/*
 * Saves a map from string keys to Bundles as view saved state, layered on top of the parent state
 * that AbsSavedState keeps. The map is written to a Parcel as a count, then a key array, then a
 * Bundle array, and the private constructor reads them back in that order. Keys and Bundles are
 * paired by index, so entry i's key and Bundle must go to the same slot on both sides.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class BundleMapSavedState extends AbsSavedState {
    /**
     * The one-argument createFromParcel passes a null class loader, and the two-argument form
     * passes on the caller's loader.
     */
    public static final Parcelable.Creator<BundleMapSavedState> CREATOR = new Parcelable.ClassLoaderCreator<BundleMapSavedState>() {
        @Override
        public final BundleMapSavedState createFromParcel(Parcel in) {
            return new BundleMapSavedState(in, null);
        }

        @Override
        public final BundleMapSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new BundleMapSavedState(in, loader);
        }

        @Override
        public final BundleMapSavedState[] newArray(int size) {
            return new BundleMapSavedState[size];
        }
    };
    /**
     * Public and final: callers add and read entries directly, and writeToParcel saves whatever
     * the map holds at that moment.
     */
    public final SimpleArrayMap<String, Bundle> map;

    private BundleMapSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first so both arrays can be allocated at the written length before
        // they are filled; Parcel's array readers need a destination of matching length.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.map = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            // Keys and Bundles are joined by index, so a map of two entries is rebuilt from
            // keys[0], keys[1] and states[0], states[1].
            this.map.put(keys[i], states[i]);
        }
    }

    /**
     * The extra byte parameter only selects this overload, which delegates to the private
     * constructor.
     */
    BundleMapSavedState(Parcel parcel, ClassLoader classLoader, byte b) {
        this(parcel, classLoader);
    }

    /**
     * Starts with an empty map; callers fill it before the state is written.
     */
    public BundleMapSavedState(Parcelable superState) {
        super(superState);
        this.map = new SimpleArrayMap<>();
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        super.writeToParcel(destination, flags);
        // For a map of 2 entries this writes 2, then a 2-element key array, then a 2-element
        // Bundle array, the same order the reading constructor expects.
        int size = this.map.size();
        destination.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.map.keyAt(i);
            states[i] = this.map.valueAt(i);
        }
        destination.writeStringArray(keys);
        destination.writeTypedArray(states, 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" states=").append(this.map).append("}")
                .toString();
    }
}
