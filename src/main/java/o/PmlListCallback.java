/*
 * Handles a medication-list response. It dismisses the progress dialog if there is one, converts
 * the list into a parcelable model and opens the medication list screen for a result. The extras
 * for that screen are kept in the host's bundle.
 */
package o;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetPatientMedicationListResponse;
import sg.gov.jallelin.healthhub.medications.pmls.model.HHPMLMedicationList;
import app.CommonUtils;

public final class PmlListCallback
    implements ResponseHandler<ApiResponse>
{

    private Dialog progressDialog;
    private MedicationsActivity host;

    public PmlListCallback(MedicationsActivity activity, Dialog dialog)
    {
        host = activity;
        progressDialog = dialog;
    }

    @Override
    public final void apply(ApiResponse response)
    {
        MedicationsActivity mainHost = host;
        Dialog customProgressDialog = progressDialog;
        // The cast throws ClassCastException if any other ApiResponse subtype arrives.
        GetPatientMedicationListResponse corObject = (GetPatientMedicationListResponse) response;
        CommonUtils.read();
        if (customProgressDialog != null)
            customProgressDialog.dismiss();
        HHPMLMedicationList hhpmlMedicationList = PmlListConsumer.toMedicationList(corObject.getMedicationList());
        Intent callIntent = new Intent(mainHost, MedicationListActivity.class);
        // The bundle is created on first use and then reused, so keys put there by earlier calls
        // are also sent to the new screen.
        if (mainHost.extras == null) {
    		mainHost.extras = new Bundle();
        }
        mainHost.extras.putBoolean("FirstTimers", true);
		mainHost.extras.putParcelable("map", hhpmlMedicationList);
        callIntent.putExtras(mainHost.extras);
        // The result comes back to the host's onActivityResult with request code 1006.
        mainHost.startActivityForResult(callIntent, 1006);
        return;
    }
}
