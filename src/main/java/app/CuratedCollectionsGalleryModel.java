package app;

import androidx.databinding.ObservableArrayList;

/**
 * The curated collections gallery's model: its items, one row each, in list order.
 */
public class CuratedCollectionsGalleryModel {
    public final ObservableArrayList<Item> items = new ObservableArrayList<>();

    /** One curated collection of the gallery, bound to its row. */
    public static class Item {
    }
}
