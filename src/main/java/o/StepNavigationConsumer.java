/*
 * On an action result, hides progress, calls UiHelper.setBlocking on the step's host with true,
 * and hands the step fragment to the shared FragmentNavigator. The result value itself is never
 * read.
 */
package o;

import androidx.fragment.app.Fragment;

public final class StepNavigationConsumer implements ResultConsumer {
    private CaregiverStepFragment step;

    public StepNavigationConsumer(CaregiverStepFragment step) {
        this.step = step;
    }

    @Override
    public final void accept(ActionResult actionResult) {
        Fragment fragment = step;
        UiHelper.hideProgress();
        UiHelper.setBlocking(fragment.ParcelableVolumeInfo(), true);
        FragmentNavigator navigator = FragmentNavigator.navigator;
        navigator.navigateTo(fragment);
    }
}
