/*
 * Holds one leaf filter of the directory tree and carries it between screens as a Parcelable.
 * Plain setters fill its fields, and addAllChild collects the value items, which getChildren keeps
 * out of the tree by returning null. The tree state (selected, collapsed) lives on each item and
 * is written to the parcel with the rest. The value items are parcelled recursively through the
 * same CREATOR, so a whole subtree survives the trip.
 */
package sg.gov.jallelin.healthhub.directory.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.ExpandableItem;

/**
 * A leaf filter of the directory tree. A child with a values code carries its own list of value
 * items, which are picked on a separate screen, so in the tree it has no children.
 */
public class ChildItem implements ExpandableItem, Parcelable {

    private String id;
    private String code;
    private String valuesCode;
    private String valuesDisplayName;
    private int componentType;
    private String displayName;
    private boolean isSelected;
    private boolean isCollapsed;
    /**
     * Stays null until addAllChild gets a non-empty collection, and a parcel round trip keeps that
     * null rather than turning it into an empty list.
     */
    private ArrayList<ChildItem> values;

    public ChildItem() {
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

    public String getValuesCode() {
        return valuesCode;
    }

    public void setValuesCode(String valuesCode) {
        this.valuesCode = valuesCode;
    }

    public String getValuesDisplayName() {
        return valuesDisplayName;
    }

    public void setValuesDisplayName(String valuesDisplayName) {
        this.valuesDisplayName = valuesDisplayName;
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

    /** The value items; null until some are added. */
    public ArrayList<ChildItem> getValues() {
        return values;
    }

    /** Adds value items; a null or empty collection adds nothing. */
    public void addAllChild(Collection<? extends ChildItem> child) {
        if (child != null && child.size() > 0) {
            if (values == null) {
                values = new ArrayList<>();
            }
            // Items are appended after any earlier ones, in the collection's iteration order;
            // duplicates are not filtered.
            values.addAll(child);
        }
    }

    @Override
    public List<? extends ExpandableItem> getChildren() {
        // Null marks a leaf of the tree.
        return null;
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
    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    @Override
    public int getOrder() {
        // Children have no position of their own: each one reports 0.
        return 0;
    }

    @Override
    public boolean isTopLevelItem() {
        return false;
    }

    /**
     * Children keep no item count, so the call changes nothing.
     */
    @Override
    public void setItemCount(int count) {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added, removed or
     * moved in one method must change the same way in the other, or every later field is read from
     * the wrong bytes.
     */
    protected ChildItem(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.valuesCode = in.readString();
        this.valuesDisplayName = in.readString();
        this.componentType = in.readInt();
        this.displayName = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        this.isSelected = in.readByte() != 0;
        this.isCollapsed = in.readByte() != 0;
        // Rebuilds each value item through CREATOR, which recurses into that item's own values; a
        // list written as null comes back null.
        this.values = in.createTypedArrayList(ChildItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.valuesCode);
        dest.writeString(this.valuesDisplayName);
        dest.writeInt(this.componentType);
        dest.writeString(this.displayName);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCollapsed ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.values);
    }

    public static final Parcelable.Creator<ChildItem> CREATOR = new Parcelable.Creator<ChildItem>() {
        @Override
        public ChildItem createFromParcel(Parcel source) {
            return new ChildItem(source);
        }

        @Override
        public ChildItem[] newArray(int size) {
            return new ChildItem[size];
        }
    };
}
