package o;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;

/**
 * The PML landing's list reply has status "S": the progress dialog the caller showed is closed and
 * the list opens in PmlReviewActivity (extra "map") for request 1006, as PmlListConsumer does.
 */
final class LandingSuccessHandler implements ResponseHandler<GetPatientMedicationListResponse> {
    private final PmlListActivity host;
    private final Dialog dialog;

    LandingSuccessHandler(PmlListActivity host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void apply(GetPatientMedicationListResponse response) {
        if (dialog != null) {
            dialog.dismiss();
        }
        AppUtils.hideProgress();
        if (host.extras == null) {
            host.extras = new Bundle();
        }
        Intent intent = new Intent(host, PmlReviewActivity.class);
        host.extras.putBoolean("FirstTimers", false);
        host.extras.putParcelable("map", PmlListConsumer.toMedicationList(response.getMedicationList()));
        intent.putExtras(host.extras);
        host.startActivityForResult(intent, 1006);
    }
}
