/*
 * Holds a mutable pair of strings that can travel in a Parcel. writeToParcel writes key and then
 * value, and the Parcel constructor reads them back in that same order, so the two must stay in
 * step. Either string may be null.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable {
    public StringPair(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<StringPair> CREATOR = new Creator<StringPair>() {

        public StringPair createFromParcel(Parcel in) {
            return new StringPair(in);
        }

        public StringPair[] newArray(int size) {
            return new StringPair[size];
        }
    };

    public StringPair() {
    }

    public String key;
    public String value;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    public int describeContents() {
        return 0;
    }
}
