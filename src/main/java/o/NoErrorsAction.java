/*
 * On completion of a results load it hides the loading view, redraws the list from the adapter,
 * then runs ScreeningResultsScreen.access$1700 on that same screen.
 */
package o;

public final class NoErrorsAction implements CompleteCallback {
    private ValueHolderFour holder;

    @Override
    public final void onComplete() {
        this.holder.this$0.loadingView.setVisibility(8);
        this.holder.this$0.resultsAdapter.notifyDataSetChanged();
        ScreeningResultsScreen.access$1700(this.holder.this$0);
    }

    public NoErrorsAction(ValueHolderFour valueHolderFour) {
        this.holder = valueHolderFour;
    }
}
