package o;

public final class ObservableIgnoreElementsCompletable implements ResponseHandler {
    private ObservableLift lift;
    private SingleDelayWithSingle$OtherObserver other;

    public ObservableIgnoreElementsCompletable(ObservableLift lift, SingleDelayWithSingle$OtherObserver other) {
        this.lift = lift;
        this.other = other;
    }

    @Override
    public final void apply(ParallelFilterTry result) {
        ObservableLift lift = this.lift;
        SingleDelayWithSingle$OtherObserver other = this.other;
        SingleDelayWithSingle$OtherObserver response = (SingleDelayWithSingle$OtherObserver) result;
        AppUtils.hideProgress();
        // Adds without clearing first, and a null goes in at position 0 on every call.
        lift.items.addAll(response.write);
        lift.items.add(0, null);
        // Reset on each call. It is set only when the list of the other given at construction is
        // empty, not this response's list.
        lift.emptyState = null;
        if (other.write.size() == 0) {
            lift.emptyState = deleteContents.write(response.message);
        }
        lift.adapter.notifyDataSetChanged();
    }
}
