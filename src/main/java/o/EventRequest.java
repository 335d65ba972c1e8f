package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventRequest extends ParcelableBase {
    public static final Parcelable.Creator<EventRequest> CREATOR = new EventRequestCreator();
    
    public final long code;
    public final long version;
    public final boolean flag;
    public final String packageName;
    public final String appId;
    public final String appName;
    public final Bundle extras;

    public EventRequest(long code, long version, boolean flag, String packageName,
                        String appId, String appName, Bundle extras) {
        this.code = code;
        this.version = version;
        this.flag = flag;
        this.packageName = packageName;
        this.appId = appId;
        this.appName = appName;
        this.extras = extras;
    }

    /**
     * Field ids 1 to 7 are the contract with EventRequestCreator; writes may be reordered, but ids
     * must not change.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is handed to finishObjectHeader, so every field must be written
        // between the two calls.
        int position = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeLong(dest, 1, code);
        ParcelWriter.writeLong(dest, 2, version);
        ParcelWriter.writeBoolean(dest, 3, flag);
        ParcelWriter.writeString(dest, 4, packageName, false);
        ParcelWriter.writeString(dest, 5, appId, false);
        ParcelWriter.writeString(dest, 6, appName, false);
        ParcelWriter.writeBundle(dest, 7, extras, false);
        ParcelWriter.finishObjectHeader(dest, position);
    }
}
