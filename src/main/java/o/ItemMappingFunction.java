/*
 * Rx mapping step for paged vitals history. The incoming QueryParams pair supplies the first two
 * arguments of repository.fetchHistory, and the captured type and page, the selected item's id and
 * the current filter supply the rest.
 */
package o;

public final class ItemMappingFunction implements io.reactivex.functions.Function {
    private VitalsHistoryActivity activity;
    private String type;
    private int page;

    public ItemMappingFunction(VitalsHistoryActivity activity, String type, int page) {
        this.activity = activity;
        this.type = type;
        this.page = page;
    }

    @Override
    public final Object apply(Object value) {
        VitalsHistoryActivity activity = this.activity;
        String type = this.type;
        int page = this.page;
        QueryParams params = (QueryParams) value;
        return activity.repository.fetchHistory(params.first, params.second, type, Integer.valueOf(activity.selectedItem.id).intValue(), activity.currentFilter, page);
    }
}
