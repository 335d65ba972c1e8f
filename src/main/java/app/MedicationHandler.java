package app;

import o.ApiResult;

import o.ResponseHandler;

import o.MedicationListActivity;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;
import o.UiUtils;

public final class MedicationHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        MedicationListActivity medicationActivity = holder;
        IsPatientMedicationListChangedResponse checkEvent = (IsPatientMedicationListChangedResponse) event;
        UiUtils.hideLoading();
        // Loading is hidden whether or not the list is new. Only a new list brings up the dialog,
        // whose Download action goes to MedicationListActivity.DownloadDialogHandler.
        if(Boolean.TRUE.equals(checkEvent.isPmlChanged())) {
            o.AppUtils.showMessageDialog(medicationActivity, "", "You have a new Patient's Medication List.", new o.MedicationListActivity.DownloadDialogHandler(medicationActivity), "", "Download");
        }
    }

    private MedicationListActivity holder;

    public MedicationHandler(MedicationListActivity medicationActivity)
    {
        holder = medicationActivity;
    }
}
