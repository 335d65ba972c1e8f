package o;

import android.os.Parcelable;

/**
 * One entry of a list: a row ReadClickListener reports when clicked, and an item StatusResult
 * writes to its parcel as a typed list.
 */
public interface ListEntry extends Parcelable {
}
