package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * A failed PML reply on a Host fragment (HostPmlListResponseConsumer): the host's dialog (if any) is closed, progress
 * hidden and the reply's error shown, as PmlListActivityFailureHandler does for PmlListActivity.
 */
public final class HostFailureHandler implements ResponseHandler<GetPatientMedicationListResponse> {
    private Host host;

    public HostFailureHandler(Host host) {
        this.host = host;
    }

    @Override
    public final void apply(GetPatientMedicationListResponse response) {
        if (this.host.dialog != null) {
            this.host.dialog.dismiss();
        }
        AppUtils.hideProgress();
        AppUtils.showDialog(this.host.requireActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
