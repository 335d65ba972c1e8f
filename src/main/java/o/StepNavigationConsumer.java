package o;

import androidx.fragment.app.Fragment;

public final class StepNavigationConsumer implements io.reactivex.functions.Consumer<SingPassProfile> {
    private CaregiverStepFragment step;

    public StepNavigationConsumer(CaregiverStepFragment step) {
        this.step = step;
    }

    /**
     * Hides progress, calls setBlocking with true on the host, then passes this step to the sign-in
     * runner. The result value is ignored.
     */
    @Override
    public final void accept(SingPassProfile actionResult) {
        Fragment fragment = step;
        UiHelper.hideProgress();
        UiHelper.setBlocking(fragment.requireActivity(), true);
        AuthRunnerProvider.getAuthRunner().launchFragment(fragment, fragment, null);
    }
}
