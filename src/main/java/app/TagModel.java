/*
 * Parcelable share model holding one string, built from a Builder or read back from a Parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Share model carrying a single text value.
 */
public class TagModel implements ShareableModel {
    public static final Parcelable.Creator<TagModel> CREATOR = new Parcelable.Creator<TagModel>() {
        @Override
        public final TagModel createFromParcel(Parcel source) {
            return new TagModel(source);
        }

        @Override
        public final TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    public final String name;

    /**
     * Package-visible route to the private builder constructor; the byte argument is ignored.
     */
    TagModel(final Builder builder, final byte unused) {
        this(builder);
    }

    private TagModel(final Builder builder) {
        this.name = builder.name;
    }

    TagModel(final Parcel in) {
        // Reads the single string that writeToParcel wrote; a null name is written and read back
        // as null.
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder {
        String name;
    }
}
