/*
 * On an action result, hides progress, shows a caregiver-saved alert and records a Profile/Save
 * event. Then it either finishes the host or calls submit on the step, depending on its state.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class StepResultConsumer implements ResultConsumer {
    private CaregiverStepFragment step;

    public StepResultConsumer(CaregiverStepFragment step) {
        this.step = step;
    }

    @Override
    public final void accept(ActionResult actionResult) {
        CaregiverStepFragment fragment = step;
        UiHelper.hideProgress();
        UiHelper.showAlert(fragment.ParcelableVolumeInfo(), "", fragment.write(R.string.caregiver_saved));
        UiHelper.trackEvent(fragment.ParcelableVolumeInfo(), "Profile", "Save", "SingPass");
        // A transitioning step without changes takes no further action, so the host activity stays
        // open.
        if (fragment.transitioning) {
            if (fragment.hasChanges()) {
                fragment.ParcelableVolumeInfo().finish();
            }
        } else {
            fragment.submit();
        }

    }
}
