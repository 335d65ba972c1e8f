/*
 * Completion callback reached through ValueHolderFive: the loading view is hidden, the results
 * list redrawn, and ScreeningResultsScreen.access$1700 then runs on that screen.
 */
package o;

public final class NoTimeoutAction implements CompleteCallback {
    private ValueHolderFive holder;

    @Override
    public final void onComplete() {
        this.holder.this$0.loadingView.setVisibility(8);
        this.holder.this$0.resultsAdapter.notifyDataSetChanged();
        ScreeningResultsScreen.access$1700(this.holder.this$0);
    }

    public NoTimeoutAction(ValueHolderFive valueHolderFive) {
        this.holder = valueHolderFive;
    }
}
