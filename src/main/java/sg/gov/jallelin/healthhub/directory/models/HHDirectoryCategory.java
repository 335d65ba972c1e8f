/*
 * Holds one directory category and passes it between screens as a Parcelable. Every field is
 * public and also has a getter and setter that read or write it directly, with no checks. The
 * parcel form writes all eleven fields in declaration order, and the Parcel constructor reads them
 * back in that same order.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One directory category. A top-level category has ParentId null, "0" or "NULL"; a sub-category
 * holds its parent's DirectoryCategoryId. Field names follow the web API's JSON members.
 */
public class HHDirectoryCategory implements Parcelable {
    public String DirectoryCategoryId;
    public String CategoryName;
    public String Description;
    public String IconName;
    public String ParentId;
    public String Type;
    public String Action;
    public String Version;
    public String Keywords;
    public String FriendlyName;
    /**
     * Boxed so that an absent value stays null instead of becoming false; isDeleted folds null
     * into false for callers.
     */
    public Boolean IsDeleted;

    public HHDirectoryCategory() {
    }

    public String getDirectoryCatgeoryId() {
        return DirectoryCategoryId;
    }

    public void setDirectoryCatgeoryId(String value) {
        this.DirectoryCategoryId = value;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String value) {
        this.CategoryName = value;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String value) {
        this.Description = value;
    }

    public String getIconName() {
        return IconName;
    }

    public void setIconName(String value) {
        this.IconName = value;
    }

    /**
     * Returns the raw text. Nothing here turns null, "0" or "NULL" into one top-level marker, so a
     * caller testing for top level must check all three.
     */
    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String value) {
        this.ParentId = value;
    }

    public String getType() {
        return Type;
    }

    public void setType(String value) {
        this.Type = value;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String value) {
        this.Action = value;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String value) {
        this.Version = value;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String value) {
        this.Keywords = value;
    }

    public String getFriendlyName() {
        return FriendlyName;
    }

    public void setFriendlyName(String value) {
        this.FriendlyName = value;
    }

    /** A category with no IsDeleted value counts as not deleted. */
    public boolean isDeleted() {
        return IsDeleted != null && IsDeleted;
    }

    public void setDeleted(Boolean value) {
        this.IsDeleted = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the order writeToParcel writes: ten strings, then the deleted flag. Reordering
     * either side shifts every later field.
     */
    protected HHDirectoryCategory(Parcel in) {
        DirectoryCategoryId = in.readString();
        CategoryName = in.readString();
        Description = in.readString();
        IconName = in.readString();
        ParentId = in.readString();
        Type = in.readString();
        Action = in.readString();
        Version = in.readString();
        Keywords = in.readString();
        FriendlyName = in.readString();
        // readValue gives back the null written for an absent flag, so the three states null,
        // false and true all survive the parcel.
        IsDeleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DirectoryCategoryId);
        dest.writeString(CategoryName);
        dest.writeString(Description);
        dest.writeString(IconName);
        dest.writeString(ParentId);
        dest.writeString(Type);
        dest.writeString(Action);
        dest.writeString(Version);
        dest.writeString(Keywords);
        dest.writeString(FriendlyName);
        // writeValue tags the value with its type, which is what lets a null Boolean pass through.
        dest.writeValue(IsDeleted);
    }

    /**
     * Android uses this to rebuild categories from a parcel, one at a time or as typed arrays.
     */
    public static final Parcelable.Creator<HHDirectoryCategory> CREATOR = new Parcelable.Creator<HHDirectoryCategory>() {
        @Override
        public HHDirectoryCategory createFromParcel(Parcel source) {
            return new HHDirectoryCategory(source);
        }

        @Override
        public HHDirectoryCategory[] newArray(int size) {
            return new HHDirectoryCategory[size];
        }
    };
}
