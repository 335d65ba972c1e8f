/*
 * Wraps a list of items with value equality: two holders are equal when they have exactly the same
 * class and their lists are equal, or when both lists are null.
 */
package o;

import java.util.List;

public final class ListItemsHolder {
    public List<ListItem> items;

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ListItemsHolder other = (ListItemsHolder) obj;
        List<ListItem> list = this.items;
        List<ListItem> otherList = other.items;
        if (list != null) {
            return list.equals(otherList);
        }
        if (otherList != null) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // A null list hashes to 0 and a non-null one to the list's own hash, which keeps hashCode
        // consistent with equals.
        List<ListItem> list = this.items;
        return list != null ? list.hashCode() : 0;
    }
}
