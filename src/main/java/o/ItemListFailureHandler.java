package o;

/**
 * The item list's handler for a reply that arrived but failed (MapSubscriberConsumer): progress is
 * hidden and the reply's code and message are shown on the list screen.
 */
public final class ItemListFailureHandler implements ResponseHandler<ApiResult> {
    private ItemListActivity activity;

    public ItemListFailureHandler(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void apply(ApiResult result) {
        AppUtils.hideProgress();
        AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
    }
}
