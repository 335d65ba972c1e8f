/* Stand-in for the analytics service's hit parcelable (one command of a hit: id, url parameter, value) that o.AnalyticsService.sendHit sends in a list (the analytics library is not in the build). */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class HitData implements Parcelable {
    public static final Parcelable.Creator<HitData> CREATOR = new Parcelable.Creator<HitData>() {
        @Override
        public HitData createFromParcel(Parcel parcel) {
            return new HitData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public HitData[] newArray(int size) {
            return new HitData[size];
        }
    };

    private final String id;
    private final String urlParam;
    private final String value;

    public HitData(String id, String urlParam, String value) {
        this.id = id;
        this.urlParam = urlParam;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(urlParam);
        parcel.writeString(value);
    }
}
