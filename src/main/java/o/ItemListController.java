package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Owner of a shown item list, as ClearItemsFunction reads it: the items and the display that
 * shows them (refreshed after the items change).
 */
public abstract class ItemListController {
    public final List<Object> items = new ArrayList<>();
    public ListDisplay listDisplay;

    /** The view side of the list; refresh redraws it from the controller's items. */
    public interface ListDisplay {
        void refresh();
    }
}
