/*
 * Fills the caregiver access form from a loaded options response. It hides progress and copies the
 * options into the form. When a filter is set, it marks which options are selected and counts
 * them. It refreshes the adapter and summary only when options exist.
 */
package o;

import java.util.ArrayList;

public final class CaregiverOptionsLoadedHandler implements ResponseHandler {
    private CaregiverAccessForm supplier;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        CaregiverAccessForm supplier = this.supplier;
        CaregiverOptionsResponse subscriber = (CaregiverOptionsResponse) parallelFilterTry;
        AppUtils.hideProgress();
        // Only the list is copied, not its items, so the selected flags set below change the same
        // option objects the response holds.
        supplier.items = new ArrayList<>(subscriber.read);
        // With no filter, no item is marked and selectedCount keeps whatever value it had before.
        if (supplier.filter != null) {
            supplier.initialized = true;
            supplier.selectedCount = 0;
            for (int i = 0; i < supplier.items.size(); i++) {
                app.CaregiverOption item = supplier.items.get(i);
                if (supplier.filterEnabled) {
                    // Mark the item as selected when the filter list contains an entry of the same name
                    ArrayList<app.CaregiverOption> filterItems = supplier.filter.options == null ? new ArrayList<>() : supplier.filter.options;
                    for (int i2 = 0; i2 < filterItems.size(); i2++) {
                        app.CaregiverOption filterItem = filterItems.get(i2);
                        if (item.code.equalsIgnoreCase(filterItem.code)) {
                            item.selected = true;
                            // An item coded All is marked but not counted. With filter entries
                            // All, A and B all matching, selectedCount ends at 2.
                            if (!item.code.equalsIgnoreCase("All")) {
                                supplier.selectedCount++;
                            }
                        }
                    }
                } else {
                    // With filtering off, every item ends up selected and the count equals the
                    // list size, so 5 items gives 5.
                    supplier.selectedCount = supplier.items.size();
                    for (int i3 = 0; i3 < supplier.items.size(); i3++) {
                        supplier.items.get(i3);
                        item.selected = true;
                    }
                }
            }
        }
        // For an empty list, the adapter and summary are left as they were.
        if (supplier.items.size() > 0) {
            supplier.adapter.notifyDataSetChanged();
            CaregiverAccessForm.updateSummary(supplier.summaryView);
        }
    }

    public CaregiverOptionsLoadedHandler(CaregiverAccessForm supplier) {
        this.supplier = supplier;
    }
}
