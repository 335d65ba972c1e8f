/*
 * A top-level node of an expandable list. It owns a mutable list of child ExpandableItem entries
 * and tracks its own selected and collapsed state plus a group size. Children are added through
 * addChild or addAllChild, and getChildren returns the live list, so changes made through it show
 * up here. The parcel carries the id, code, component type, display name, both flags and the group
 * size; the child list is not written, so it does not travel with the parcel.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.ExpandableItem;

public class ParentItem implements ExpandableItem, Parcelable {

    private String id;
    private String code;
    private int componentType;
    private String displayName;
    private boolean isSelected;
    /**
     * The public constructor creates this list empty, so the add methods need no null check on it.
     */
    private ArrayList<ExpandableItem> children;
    private boolean isCollapsed;
    private int groupSize;

    public ParentItem() {
        children = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getComponentType() {
        return componentType;
    }

    public void setComponentType(int componentType) {
        this.componentType = componentType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public List<? extends ExpandableItem> getChildren() {
        return children;
    }

    /**
     * A null child is ignored rather than stored.
     */
    public void addChild(ExpandableItem child) {
        if (child != null) {
            children.add(child);
        }
    }

    public void addAllChild(Collection<? extends ExpandableItem> child) {
        // Null or empty collections are skipped. Otherwise every element is appended in the
        // collection's iteration order, including any null elements the collection holds.
        if (child != null && child.size() > 0) {
            children.addAll(child);
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean isCollapsed() {
        return isCollapsed;
    }

    @Override
    public void setCollapsed(boolean expanded) {
        // The argument is stored as given as the collapsed flag, so passing true marks the node
        // collapsed.
        isCollapsed = expanded;
    }

    @Override
    public void setItemCount(int groupSize) {
        // The group size is only stored for callers to read through getGroupSize; nothing here
        // derives it from the child list.
        this.groupSize = groupSize;
    }

    public int getGroupSize() {
        return groupSize;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public boolean isTopLevelItem() {
        return true;
    }

    protected ParentItem(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.componentType = in.readInt();
        this.displayName = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.isSelected = in.readByte() != 0;
        this.isCollapsed = in.readByte() != 0;
        this.groupSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeInt(this.componentType);
        dest.writeString(this.displayName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollapsed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.groupSize);
    }

    public static final Parcelable.Creator<ParentItem> CREATOR = new Parcelable.Creator<ParentItem>() {
        @Override
        public ParentItem createFromParcel(Parcel source) {
            return new ParentItem(source);
        }

        @Override
        public ParentItem[] newArray(int size) {
            return new ParentItem[size];
        }
    };
}
