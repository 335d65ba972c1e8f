/*
 * Holds six text fields for a related app entry and lets the entry cross Android component or
 * process boundaries as a Parcel. writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR hands that constructor to the
 * framework when it rebuilds the object. The empty constructor and the setters build an entry
 * field by field.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HHRelatedApps implements Parcelable {

    private String mDescription;

    private String mIconUrl;

    private String mPath;

    private String mProvider;

    private String mTitle;

    private String mTypeOfApp;

    /**
     * No file descriptors or other special objects are written, so the content mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the wire format: description, icon URL, path, provider, title, type. A new
        // field must go at the same position here and in the Parcel constructor, since Parcel
        // values are matched only by position. Null strings pass through unchanged.
        dest.writeString(mDescription);
        dest.writeString(mIconUrl);
        dest.writeString(mPath);
        dest.writeString(mProvider);
        dest.writeString(mTitle);
        dest.writeString(mTypeOfApp);
    }

    public HHRelatedApps(Parcel in) {
        // This order must match the order in writeToParcel()
        mDescription = in.readString();
        mIconUrl = in.readString();
        mPath = in.readString();
        mProvider = in.readString();
        mTitle = in.readString();
        mTypeOfApp = in.readString();
    }
    public HHRelatedApps() {}

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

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

    public String getTypeOfApp() {
        return mTypeOfApp;
    }

    public void setTypeOfApp(String mTypeOfApp) {
        this.mTypeOfApp = mTypeOfApp;
    }

    /**
     * The framework calls createFromParcel for each instance and newArray when it rebuilds arrays
     * of this type.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
            public HHRelatedApps createFromParcel(Parcel in) {
                return new HHRelatedApps(in);
            }

            public HHRelatedApps[] newArray(int size) {
                return new HHRelatedApps[size];
            }
        };
}
