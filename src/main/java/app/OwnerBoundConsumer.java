/*
 * An Rx consumer that passes each incoming response to the shared ResponseHandler, along with
 * handlers bound to one screen.
 */
package app;

import o.PmlListActivity;
import o.ResponseHandler;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

import io.reactivex.functions.Consumer;

public final class OwnerBoundConsumer implements Consumer {
    private PmlListActivity owner;

    public OwnerBoundConsumer(PmlListActivity screen) {
        this.owner = screen;
    }

    @Override
    public final void accept(Object obj) {
        PmlListActivity screen = this.owner;
        // The cast throws ClassCastException for any other type. The second and third handler
        // slots each get their own MedicationErrorHandler instance.
        ResponseHandler.INSTANCE.handle((IsPatientMedicationListChangedResponse) obj, new MedicationListNotifier(screen), new MedicationErrorHandler(screen), new MedicationErrorHandler(screen));
    }
}
