/*
 * Immutable parcelable value carrying two longs, a flag, three strings and a bundle;
 * ServiceConnectTask builds one and EventRequestCreator rebuilds it from the safe-parcel format
 * written here.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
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

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader fills in the header's length, letting the reader know where this
        // object ends.
        int position = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 1 to 7 must stay in step with the cases in
        // EventRequestCreator.createFromParcel.
        SafeParcelWriter.writeLong(dest, 1, code);
        SafeParcelWriter.writeLong(dest, 2, version);
        SafeParcelWriter.writeBoolean(dest, 3, flag);
        // With false, a null string or bundle is left out entirely, so the reader keeps its null
        // default.
        SafeParcelWriter.writeString(dest, 4, packageName, false);
        SafeParcelWriter.writeString(dest, 5, appId, false);
        SafeParcelWriter.writeString(dest, 6, appName, false);
        SafeParcelWriter.writeBundle(dest, 7, extras, false);
        SafeParcelWriter.finishObjectHeader(dest, position);
    }
}
