/*
 * Runs when a load finishes. It hides the list fragment's progress layout (8 is View.GONE) and
 * asks the shared auth runner to launch from that fragment, passing it twice along with null.
 */
package o;

public final class ImmunisationHideCallback implements SingleUnsubscribeOn {
    private ImmunisationListFragment fragment;
    public ImmunisationHideCallback(
            ImmunisationListFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public final void run() {
        ImmunisationListFragment listFragment = this.fragment;
        listFragment.progressLayout.setVisibility(8);
        AuthRunnerProvider.getAuthRunner().launchFragment(listFragment, listFragment, null);
    }
}
