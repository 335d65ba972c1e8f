/*
 * Holds one top-level filter of the directory tree, the level above the child filters. Unlike
 * ChildItem, it is not Parcelable and reports the order it was given instead of a fixed 0. A
 * caller fills it with the setters and then addAllChild, and the order of those addAllChild calls
 * sets the order of its children.
 */
package sg.gov.jallelin.healthhub.directory.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o.ExpandableItem;

/**
 * A top-level directory filter. Its children are the sub-parents followed by its own child
 * filters; its order is the position it was read at, and searchText is the text typed for it.
 */
public class GrandParentItem implements ExpandableItem {

    private String id;
    private String code;
    private int componentType;
    private String displayName;
    private int order;
    private String searchText;
    private boolean isSelected;
    private boolean isCollapsed;
    /**
     * Final and created empty, so getChildren never returns null; a filter with no children gives
     * an empty list.
     */
    private final ArrayList<ExpandableItem> children = new ArrayList<>();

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
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public List<? extends ExpandableItem> getChildren() {
        // Returns the live list, not a copy, so a caller that changes it changes this item's
        // children.
        return children;
    }

    /** A null or empty collection adds nothing. */
    public void addAllChild(Collection<? extends ExpandableItem> child) {
        if (child != null && child.size() > 0) {
            // Appends after any earlier children, in the given collection's iteration order;
            // duplicates are kept.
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
    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    @Override
    public boolean isTopLevelItem() {
        // True for every grandparent, while every ChildItem answers false.
        return true;
    }

    @Override
    public void setItemCount(int count) {
    }
}
