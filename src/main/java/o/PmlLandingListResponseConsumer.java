/*
 * Takes a PML list response for a PmlListActivity and sends it to ResponseHandler.INSTANCE.handle,
 * together with three handlers built from the activity and a dialog supplied to this consumer.
 */
package o;

import android.app.Dialog;

import io.reactivex.functions.Consumer;

public final class PmlLandingListResponseConsumer implements Consumer {
    private Dialog dialog;
    private PmlListActivity host;

    /**
     * The dialog is held here so each handler built in accept can use it.
     */
    public PmlLandingListResponseConsumer(PmlListActivity landingActivity, Dialog dialog2) {
        this.host = landingActivity;
        this.dialog = dialog2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The item must be a GetPatientMedicationListResponse. All three handlers get the same activity and dialog
        // instance.
        ResponseHandler.INSTANCE.handle((sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse) obj,
                new LandingSuccessHandler(this.host, this.dialog), new LandingFailureHandler(this.host, this.dialog),
                new LandingFailureHandler(this.host, this.dialog));
    }
}
