package app;

import android.os.Parcelable;

/**
 * A model that can be shared (TagModel); it travels as a Parcelable.
 */
public interface ShareableModel extends Parcelable {
}
