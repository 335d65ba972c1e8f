/* Stand-in for the app data search library's usage-record parcelable (one app-usage record sent to the service; the library is not in the build): it carries no fields of its own, so it writes nothing. */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppDataRecord implements Parcelable {
    public static final Parcelable.Creator<AppDataRecord> CREATOR = new Parcelable.Creator<AppDataRecord>() {
        @Override
        public AppDataRecord createFromParcel(Parcel in) {
            return new AppDataRecord();
        }

        @Override
        public AppDataRecord[] newArray(int size) {
            return new AppDataRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
