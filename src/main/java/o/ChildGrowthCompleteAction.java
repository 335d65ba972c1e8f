/*
 * Completion action for a ChildGrowthObserver: it hides the outer progress view (8 is View.GONE)
 * and then passes that outer object to GrowthChartFragment.onTokenExpired.
 */
package o;

public final class ChildGrowthCompleteAction implements SingleUnsubscribeOn {
    private ChildGrowthObserver observer;

    public ChildGrowthCompleteAction(ChildGrowthObserver childGrowthObserver) {
        this.observer = childGrowthObserver;
    }

    @Override
    public final void run() {
        ChildGrowthObserver childGrowthObserver = this.observer;
        childGrowthObserver.outer.progressView.setVisibility(8);
        GrowthChartFragment.onTokenExpired(childGrowthObserver.outer);
    }
}
