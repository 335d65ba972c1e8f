package o;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of a parcelable content item M (B: its builder). The base keeps no fields of its own, so
 * a subclass reads and writes all of its parcel itself.
 */
public abstract class ParcelableContent<M extends ParcelableContent<M, B>, B> implements Parcelable {
    protected ParcelableContent(Parcel in) {
    }
}
