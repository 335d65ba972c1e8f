package o;

/**
 * Told by the filter list when a row at an adapter position expands or collapses, and when a
 * child row's values are to be picked in their own dialog.
 */
public interface OnFilterActionListener {
    void expand(int position);

    void collapse(int position);

    void openChildDialog(int position, ExpandableItem item);
}
