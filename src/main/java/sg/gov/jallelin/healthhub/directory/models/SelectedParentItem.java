/*
 * Holds a code and a lazily created list of SelectedChildItem entries. The list stays null until
 * addChild receives a non-null child, and getChildren hands out the live list. The parcel carries
 * the code followed by the typed child list, with each child written through its own
 * writeToParcel.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SelectedParentItem implements Parcelable {

    private String code;
    private ArrayList<SelectedChildItem> children;

    public SelectedParentItem() {

    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ArrayList<SelectedChildItem> getChildren() {
        return children;
    }

    public void addChild(SelectedChildItem child) {

        // A null child returns early, before the list would be created, so getChildren can still
        // return null afterwards.
        if (child == null) return;
        if (children == null) {
            children = new ArrayList<>();
        }

        children.add(child);
    }

    protected SelectedParentItem(Parcel in) {
        this.code = in.readString();
        this.children = in.createTypedArrayList(SelectedChildItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeTypedList(this.children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectedParentItem> CREATOR = new Parcelable.Creator<SelectedParentItem>() {
        @Override
        public SelectedParentItem createFromParcel(Parcel source) {
            return new SelectedParentItem(source);
        }

        @Override
        public SelectedParentItem[] newArray(int size) {
            return new SelectedParentItem[size];
        }
    };
}
