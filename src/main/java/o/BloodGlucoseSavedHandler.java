/*
 * Handles a successful blood glucose save. The response's advice header and details fill a message
 * dialog wired to a ReminderHandler for the fragment, and a second dialog then shows the
 * vitals_saved text.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class BloodGlucoseSavedHandler implements ResponseHandler {
    private BloodGlucoseFragment settings;

    @Override
    public final void apply(ParallelFilterTry it) {
        BloodGlucoseFragment fragment = this.settings;
        // The cast throws ClassCastException for any response that is not an AddVitalResponse,
        // before either dialog is shown.
        sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddVitalResponse response = (sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.AddVitalResponse) it;
        GeneralUtils.read();
        // The advice is shown with "Ok", which goes back to the history (ReminderHandler).
        AppUtils.showMessageDialog(fragment.getActivity(), response.getAdviceHeader(), response.getAdviceDetails(), new ReminderHandler(fragment), "", "Ok");
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.vitals_saved), false);
    }

    public BloodGlucoseSavedHandler(BloodGlucoseFragment fragment) {
        this.settings = fragment;
    }
}
