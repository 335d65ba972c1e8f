/*
 * Task that calls DialogHelper.prepare, then asks the shared auth runner to launch for the stored
 * fragment under the Singpass login identifier for getting children with immunisation.
 */
package o;
import app.BaseFragment;

public final class SingpassLoginTask implements SingleUnsubscribeOn {
    @Override
    public final void run() {
        BaseFragment baseFragment = this.fragment;
        DialogHelper.prepare();
        // The fragment is passed as both arguments.
        AuthRunnerProvider.getAuthRunner().launchFragment(baseFragment, baseFragment, "IDENTIFIER_GET_CHILDREN_WITH_IMMUNISATION_SINGPASS_LOGIN");
    }

    public SingpassLoginTask(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    private BaseFragment fragment;
}
