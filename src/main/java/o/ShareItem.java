package o;

import android.os.Parcelable;

/**
 * One element of ShareParcel's item list, written and read with the list as a Parcelable.
 */
public interface ShareItem extends Parcelable {
}
