package o;

import io.reactivex.functions.Consumer;

public final class HostPmlListResponseConsumer implements Consumer {
    private Host host;

    public HostPmlListResponseConsumer(Host host2) {
        this.host = host2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Host host2 = this.host;
        // The item must be a GetPatientMedicationListResponse. All three handlers act on the same
        // host.
        ResponseHandler.INSTANCE.handle((sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse) obj,
                new HostSuccessHandler(host2), new HostFailureHandler(host2), new HostPmlListHideProgressHandler(host2));
    }
}
