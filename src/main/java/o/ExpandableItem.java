/*
 * Describes a node of a selectable, collapsible tree whose children, order, selection and
 * collapsed state the expandable adapter reads and sets.
 */
package o;

import java.util.List;

public interface ExpandableItem {
    boolean isSelected();

    boolean isCollapsed();

    List<? extends ExpandableItem> getChildren();

    String getCode();

    int getOrder();

    void setSelected(boolean selected);

    void setCollapsed(boolean collapsed);

    boolean isTopLevelItem();

    void setItemCount(int count);
}
