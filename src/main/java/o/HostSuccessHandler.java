package o;

import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The downloaded PML on a Host fragment (HostPmlListResponseConsumer's good reply): the host's dialog (if any) is
 * closed, progress hidden, and the list opens in the review screen from the host's activity under
 * request 1006, as the other PML screens do (PmlListConsumer.onPmlList).
 */
public final class HostSuccessHandler implements ResponseHandler<GetPatientMedicationListResponse> {
    private Host host;

    public HostSuccessHandler(Host host) {
        this.host = host;
    }

    @Override
    public final void apply(GetPatientMedicationListResponse response) {
        if (this.host.dialog != null) {
            this.host.dialog.dismiss();
        }
        Bundle extras = this.host.requireActivity().getIntent().getExtras();
        PmlListConsumer.onPmlList(this.host.requireActivity(), extras != null ? extras : new Bundle(), response);
    }
}
