/*
 * Wraps a single title so it can sit among ExpandableItem entries and be passed through a Parcel.
 * Only the title is stored, and the parcel holds just that one string. The interface answers mark
 * the entry as a childless, non-top-level entry of order 0.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.ExpandableItem;

/**
 * A tree entry that only carries a title. Every ExpandableItem query returns a fixed answer and the
 * state setters do nothing, so selection and collapse never stick.
 */
public class MoreOptionsItem implements ExpandableItem, Parcelable {

    private String mTitle;

    public MoreOptionsItem(String title) {
        mTitle = title;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public List<? extends ExpandableItem> getChildren() {
        // Callers that walk children must handle null here, because no list is ever returned.
        return null;
    }

    @Override
    public String getCode() {
        return "";
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setCollapsed(boolean isCollapsed) {

    }

    @Override
    public void setSelected(boolean isSelected) {

    }

    @Override
    public boolean isTopLevelItem() {
        return false;
    }

    /**
     * The group size is dropped here, unlike ParentItem, which keeps it.
     */
    @Override
    public void setItemCount(int groupSize) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTitle);
    }

    /**
     * Reads the one string written by writeToParcel. It is protected, so outside code builds
     * entries through the title constructor or through CREATOR.
     */
    protected MoreOptionsItem(Parcel in) {
        this.mTitle = in.readString();
    }

    public static final Parcelable.Creator<MoreOptionsItem> CREATOR = new Parcelable.Creator<MoreOptionsItem>() {
        @Override
        public MoreOptionsItem createFromParcel(Parcel source) {
            return new MoreOptionsItem(source);
        }

        @Override
        public MoreOptionsItem[] newArray(int size) {
            return new MoreOptionsItem[size];
        }
    };

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

}
