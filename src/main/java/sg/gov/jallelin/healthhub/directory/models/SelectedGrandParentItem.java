/*
 * Holds a code, a search text, a list of SelectedParentItem entries and a separate list of
 * SelectedChildItem entries held directly. Both lists start null and are created on the first
 * non-null add, so callers of the getters must expect null. The parcel holds the two strings and
 * then the two typed lists. The reading constructor rebuilds each list through the matching
 * element CREATOR, which in turn rebuilds the children nested inside each parent.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SelectedGrandParentItem implements Parcelable {

    private String code;
    private String searchText;
    private ArrayList<SelectedParentItem> parents;
    private ArrayList<SelectedChildItem> children;

    public SelectedGrandParentItem() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public ArrayList<SelectedParentItem> getParents() {
        return parents;
    }

    public void addParent(SelectedParentItem parent) {
        // A null parent is ignored, so passing null never creates the list.
        if (parent == null) return;

        if (parents == null) {
            parents = new ArrayList<>();
        }
        parents.add(parent);
    }

    public ArrayList<SelectedChildItem> getChildren() {
        return children;
    }

    public void addChild(SelectedChildItem child) {
        if (child == null) return;

        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    protected SelectedGrandParentItem(Parcel in) {
        this.code = in.readString();
        this.searchText = in.readString();
        // Parents must be read before children because the writeTypedList calls in writeToParcel
        // come in that order. Each element is rebuilt by its own class's CREATOR.
        this.parents = in.createTypedArrayList(SelectedParentItem.CREATOR);
        this.children = in.createTypedArrayList(SelectedChildItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.searchText);
        dest.writeTypedList(this.parents);
        dest.writeTypedList(this.children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SelectedGrandParentItem> CREATOR = new Parcelable.Creator<SelectedGrandParentItem>() {
        @Override
        public SelectedGrandParentItem createFromParcel(Parcel source) {
            return new SelectedGrandParentItem(source);
        }

        @Override
        public SelectedGrandParentItem[] newArray(int size) {
            return new SelectedGrandParentItem[size];
        }
    };
}
