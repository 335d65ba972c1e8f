package app;

/**
 * The list-row model a BaseHraBinding binds: Item is one row's media item.
 */
public final class ListItemModel {
    private ListItemModel() {
    }

    public static class Item {
    }
}
