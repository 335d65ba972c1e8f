/*
 * Carries four text fields (icon URL, path, provider, title) and moves them through a Parcel.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, because Parcel
 * values are read by position with no names. CREATOR is how the framework rebuilds instances.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HHRelatedNRecommend implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are declared further down but are written here first to last. Reordering this
        // list without also reordering the reads shifts every value into the wrong field.
        dest.writeString(mIconUrl);
        dest.writeString(mPath);
        dest.writeString(mProvider);
        dest.writeString(mTitle);
    }

    public HHRelatedNRecommend(Parcel in) {
        // This order must match the order in writeToParcel()
        mIconUrl = in.readString();
        mPath = in.readString();
        mProvider = in.readString();
        mTitle = in.readString();
    }
    public HHRelatedNRecommend() {
    }

    private String mIconUrl;
    private String mPath;
    private String mProvider;
    private String mTitle;

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String mIconUrl) {
        this.mIconUrl = mIconUrl;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String mPath) {
        this.mPath = mPath;
    }

    public String getProvider() {
        return mProvider;
    }

    public void setProvider(String mProvider) {
        this.mProvider = mProvider;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }


    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public HHRelatedNRecommend createFromParcel(Parcel in) {
            return new HHRelatedNRecommend(in);
        }

        public HHRelatedNRecommend[] newArray(int size) {
            return new HHRelatedNRecommend[size];
        }
    };
}
