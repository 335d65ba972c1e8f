package o;

import android.app.Activity;
import android.os.Handler;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhtrusted.responses.health.IsPatientMedicationListChangedResponse;

/**
 * The answer to PmlApi.checkPmlUpdate on PmlListActivity: a newer list is offered for download
 * (the Download button reaches PmlListActivity.DownloadHandler, which loads it); an expired session
 * signs in again (as PmlUpdateErrorConsumer), any other error reply shows its message.
 */
public final class PmlUpdateConsumer implements io.reactivex.functions.Consumer {
    private PmlListActivity activity;

    public PmlUpdateConsumer(PmlListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        if ("RED_ZONE_TOKEN_EXPIRED".equals(((IsPatientMedicationListChangedResponse) obj).code)) {
            AppUtils.hideProgress();
            AuthRunnerProvider.getAuthRunner().launchActivity(this.activity, this.activity, "IDENTIFIER_REDZONE_SESSION_EXPIRED_CHECK_PML_UPDATE");
        } else onUpdateChecked(this.activity, (IsPatientMedicationListChangedResponse) obj, new PmlListActivity.DownloadHandler(this.activity));
    }

    /**
     * Shared by the PML screens: progress is hidden either way; only a reply with IsPmlChanged
     * true brings up the download dialog, whose positive button sends arg1 1 to handler.
     */
    public static void onUpdateChecked(final Activity activity, IsPatientMedicationListChangedResponse response, final Handler handler) {
        ResponseHandler.INSTANCE.handle(response, new ResponseHandler<IsPatientMedicationListChangedResponse>() {
            @Override
            public void apply(IsPatientMedicationListChangedResponse result) {
                AppUtils.hideProgress();
                if (Boolean.TRUE.equals(result.isPmlChanged())) {
                    AppUtils.showMessageDialog(activity, "", "You have a new Patient's Medication List.", handler, "", "Download");
                }
            }
        }, new ResponseHandler<IsPatientMedicationListChangedResponse>() {
            @Override
            public void apply(IsPatientMedicationListChangedResponse result) {
                AppUtils.hideProgress();
                AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
            }
        });
    }
}
