/*
 * Merges one received item into an ItemListScreen. Entries with a matching key are replaced in
 * place and the adapter is refreshed. With no match, the item is queued in newItems and the
 * screen's list refresh is triggered.
 */
package o;

import java.util.Date;

public final class ItemListUpdater implements ResponseHandler {
    private ItemListScreen list;

    public ItemListUpdater(ItemListScreen screen) {
        this.list = screen;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        boolean found;
        ItemListScreen screen = this.list;
        UnicastProcessor unicastProcessor = ((SingleDelay$Delay$OnSuccess) parallelFilterTry).IconCompatParcelizer;
        Date startDate = app.CommonUtils.parseDate(unicastProcessor.MediaMetadataCompat, false);
        Date endDate = app.CommonUtils.parseDate(unicastProcessor.MediaBrowserCompat$MediaItem, false);
        // A null items list counts as no match, so the item takes the new-item path.
        if (screen.items != null) {
            found = false;
            // Replace every entry that has the same key as the received item.
            for (int i = 0; i < screen.items.size(); i++) {
                if (screen.items.get(i) != null) {
                    if (screen.items.get(i).MediaBrowserCompat$ItemReceiver.equals(unicastProcessor.MediaBrowserCompat$ItemReceiver)) {
                        // The item records the position it is stored at. With several matches it
                        // keeps the last position, and the adapter is notified once per match.
                        unicastProcessor.MediaBrowserCompat$SearchResultReceiver = i;
                        screen.items.set(i, unicastProcessor);
                        screen.adapter.notifyDataSetChanged();
                        found = true;
                    }
                }
            }
        } else {
            found = false;
        }
        if (!found) {
            // A new item is only queued when both of its dates can be parsed.
            if (!(startDate == null || endDate == null)) {
                screen.newItems.add(unicastProcessor);
            }
            screen.refreshList();
        }
    }
}
