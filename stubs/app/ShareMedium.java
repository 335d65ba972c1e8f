/* Stand-in for the social share SDK's media base (the SDK is not in the build): one photo or video a share carries, parcelled with its own class so a list of them reads back as the right kinds. */
package app;

import android.os.Parcelable;

public abstract class ShareMedium implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
