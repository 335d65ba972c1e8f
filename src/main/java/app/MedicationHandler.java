package app;

import o.ApiResult;

import o.ResponseHandler;

public final class MedicationHandler
        implements ResponseHandler<ApiResult>
{
    @Override
    public void apply(ApiResult event) {
        MedicationListActivity medicationActivity = holder;
        MedicationCheckEvent checkEvent = (MedicationCheckEvent) event;
        o.AppUtils.hideProgress();
        // Loading is hidden whether or not the list is new. Only a new list brings up the dialog,
        // whose Download action goes to ReportDownloadHandler.
        if(checkEvent.hasNewList) {
            o.AppUtils.showMessageDialog(medicationActivity, "", "You have a new Patient's Medication List.", new ReportDownloadHandler(medicationActivity), "", "Download");
        }
    }

    private MedicationListActivity holder;

    public MedicationHandler(MedicationListActivity medicationActivity)
    {
        holder = medicationActivity;
    }
}
